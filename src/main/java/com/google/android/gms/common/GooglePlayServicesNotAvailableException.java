/*
 * Checked exception that carries an integer error code, set once by its constructor. The message
 * stays unset because only the no-argument super constructor is called. A private helper rebuilds
 * a string with a per-position mask driven by its key table.
 */
package com.google.android.gms.common;

/**
 * errorCode is public and final, so callers read it directly, and there is no getter.
 */
public final class GooglePlayServicesNotAvailableException extends java.lang.Exception{private static int[] decodeKeys={44089346,3227626,37317668,73001442};public final int errorCode;public GooglePlayServicesNotAvailableException(int errorCode){super();this.errorCode=errorCode;
}
// Reverses a per-position XOR/complement string mask.
private static java.lang.String decodeString(java.lang.String x){
restart:while(true){StringBuilder __finalResult=new StringBuilder();
char[] ca=x.toCharArray();
// Each index modulo 4 picks an XOR constant or, for index 3, the bitwise complement.
for(int i=0;i<ca.length;i++){ switch(i%4){case 0:{__finalResult.append((char)(ca[i]^0x405bd));int key=decodeKeys[1];if(key>=0){while((key&(0x1ff26ab^key))<=0){}}break;}
case 1:{__finalResult.append((char)(ca[i]^0x58634409));int key=decodeKeys[2];break;}
case 2:{__finalResult.append((char)(ca[i]^0x522dd639));int key=decodeKeys[3];if(key>=0&&(key&(0x276c97b^key))==0)continue restart;break;}
default:{__finalResult.append((char)~ca[i]);int key=decodeKeys[0];if(key>=0){while(key%(0x213b65d^key)<=0){}}break;}}}
return __finalResult.toString();
}
}
}
