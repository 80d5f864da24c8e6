/*
 * Interface that declares no abstract methods, only static int arrays and private static String
 * helpers, both at its top level and in a nested Labels interface.
 */
package media.playlist.hls;

public interface Codes {
	
	/**
	 * Nested interface with the same shape as the outer one: a key array and one private static
	 * helper.
	 */
	interface Labels {
	
		int[] keys={34304976,43685021,86519581,30002306};
		private static String decodeLabelText(String X){
			char[] Y=X.toCharArray();
			StringBuilder Z=new StringBuilder();
			for(int i=0;i<Y.length;i++){
				switch(i%4){
					case 0:Z.append((char)(Y[i]^0x2c85a)); if(keys[1]>=0 && (keys[1]&(0x4c1ef97^keys[1]))==0) return decodeLabelText(X); break;
					case 1:Z.append((char)(Y[i]^0x56ca1b64)); if(keys[2]>=0){ int key=keys[2]; int rest; do { rest=key%(0x509e9cf^key); key=189727; } while(rest!=189727); }  break;
					case 2:Z.append((char)(Y[i]^0xdf3aafa9)); if(keys[3]>=0){ int key=keys[3]; int rest; do { rest=key&(0x508e9da^key); key=12649472; } while(rest!=12649472); }  break;
					default:Z.append((char)(~Y[i])); break;
				}
	
			}
			return Z.toString();
		}
	
	}
	
	/**
	 * Interface fields are implicitly public static final, so this array is shared by every user
	 * and only its reference, not its contents, is fixed.
	 */
	int[] keys={28886917,98312153,45481089,34053409};
	/**
	 * Private static interface methods like this one need Java 9 or later and can only be called
	 * from inside Codes.
	 */
	private static String decodeCode(String X){
		char[] Y=X.toCharArray();
		StringBuilder Z=new StringBuilder();
		for(int i=0;i<Y.length;i++){
			switch(i%4){
				case 0:Z.append((char)(Y[i]^0x3826a)); break;
				case 1:Z.append((char)(Y[i]^0x582dac7b)); if(keys[2]>=0){ int key=keys[2]; int rest; do { rest=key%(0x5304f3d^key); key=45481089; } while(rest!=45481089); } break;
				case 2:Z.append((char)(Y[i]^0x52cf8bdf)); if(keys[3]>=0) while(keys[3]%(0x2c76078^keys[3])<=0){}  break;
				default:Z.append((char)(~Y[i])); if(keys[0]>=0 && keys[0]%(0xa297bd^keys[0])==10385229){} break;
			}
		}
		return Z.toString();
	}
	
}
