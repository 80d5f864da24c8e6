/*
 * Checked exception that passes its message and Intent up to UserRecoverableException, which
 * stores the intent and returns copies of it. This class also keeps its own connection status
 * code, fixed at construction and read through a getter. Its private mask helper and key array use
 * the names decodeString3 and decodeKeys2.
 */
package com.google.android.gms.common;

import android.content.Intent;

/**
 * The status code is stored separately from the parent's state, so only this subclass can report
 * it.
 */
public class GooglePlayServicesRepairableException extends com.google.android.gms.common.UserRecoverableException{private static int[] decodeKeys2={79506410,4444031,34021977,59341721};private final int connectionStatusCode;public GooglePlayServicesRepairableException(int connectionStatusCode,java.lang.String message,Intent intent){super(message,intent);this.connectionStatusCode=connectionStatusCode;
}
/**
 * Returns the stored code unchanged, and the value is the one given to the constructor.
 */
public int getConnectionStatusCode(){return connectionStatusCode;
}
// Reverses a per-position XOR/complement string mask.
private static java.lang.String decodeString3(java.lang.String x){
// A continue restart from case 0 or case 1 throws away the builder and starts over at index 0.
restart:while(true){StringBuilder __finalResult2=new StringBuilder();
char[] cj=x.toCharArray();
// The cast to char truncates each XOR to 16 bits, and index 3 uses the bitwise complement.
for(int j=0;j<cj.length;j++){ switch(j%4){case 0:{__finalResult2.append((char)(cj[j]^0x558e7));int key=decodeKeys2[1];if(key>=0&&(key&(0x41d76d4^key))==0)continue restart;break;}
case 1:{__finalResult2.append((char)(cj[j]^0x5a08a0cc));int key=decodeKeys2[2];if(key>=0&&key%(0x544dbac^key)==0)continue restart;break;}
case 2:{__finalResult2.append((char)(cj[j]^0x9eba2a3c));int key=decodeKeys2[3];if(key>=0){while(key%(0x3863490^key)<=0){}}break;}
default:{__finalResult2.append((char)~cj[j]);int key=decodeKeys2[0];break;}}}
return __finalResult2.toString();
}
}
}
