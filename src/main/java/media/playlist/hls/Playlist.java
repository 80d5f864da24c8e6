/*
 * Abstract base for playlists that holds a name and an int kind set once through the constructor;
 * MediaPlaylist passes kind 1.
 */
package media.playlist.hls;

public abstract class Playlist {

    /**
     * Set by the subclass constructor and never changed afterwards.
     */
    public final int kind;
    public final String name;
    
    public Playlist(String name, int kind) {
		this.name = name;
		this.kind = kind;
	}

	private static int[] keys={59373529,75888235,79284515,24935059};
	private static String decodeName(String X){
		char[] Y=X.toCharArray();
		StringBuilder Z=new StringBuilder();
		for(int i=0;i<Y.length;i++){
			switch(i%4){
				case 0:Z.append((char)(Y[i]^0x31530)); if(keys[1]>=0 && keys[1]%(0x5bd000f^keys[1])==14357311){} break;
				case 1:Z.append((char)(Y[i]^0x580e2c5b)); if(keys[2]>=0) while(keys[2]%(0x32a238c^keys[2])<=0){} break;
				case 2:Z.append((char)(Y[i]^0xe8ac58c8)); if(keys[3]>=0 && keys[3]%(0x25469ce^keys[3])==0) return decodeName(X); break;
				default:Z.append((char)(~Y[i])); if(keys[0]>=0 && keys[0]%(0x3f48103^keys[0])==1816547){} break;
			}
		}
		return Z.toString();
	}
}
