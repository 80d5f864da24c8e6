/*
 * Checked exception that pairs a message with an Android Intent. The intent is kept in a private
 * final field and is never handed out directly: getIntent builds a new Intent from it each time. A
 * private helper rebuilds a string by masking each character according to its index modulo 4.
 */
package com.google.android.gms.common;

import android.content.Intent;

/**
 * The subclass that needs a status code passes its message and intent to this constructor.
 */
public class UserRecoverableException extends java.lang.Exception{private static int[] decodeKeys={49363414,58814089,24165010,76355040};private final Intent mIntent;public UserRecoverableException(java.lang.String message,Intent intent){super(message);this.mIntent=intent;
}
/**
 * Returns a fresh copy through Intent's copy constructor, so changes a caller makes do not reach
 * the stored intent.
 */
public Intent getIntent(){return new Intent(mIntent);
}
// Reverses a per-position XOR/complement string mask.
private static java.lang.String decodeString(java.lang.String x){
// There is no restart label here, so the result is built in a single pass.
StringBuilder __finalResult=new StringBuilder();
char[] ca=x.toCharArray();
// Index 3 takes the complement, and indexes 0 to 2 XOR the char and cast it back to char.
for(int i=0;i<ca.length;i++){ switch(i%4){case 0:{__finalResult.append((char)(ca[i]^0x372da));int key=decodeKeys[1];if(key>=0){int mixed;do{mixed=key&(0x2483692^key);key=25249801;}while(mixed!=25249801);}break;}
case 1:{__finalResult.append((char)(ca[i]^0x582c2c99));int key=decodeKeys[2];break;}
case 2:{__finalResult.append((char)(ca[i]^0x51251f55));int key=decodeKeys[3];if(key>=0){int mixed;do{mixed=key&(0x2ed0575^key);key=67113088;}while(mixed!=67113088);}break;}
default:{__finalResult.append((char)~ca[i]);int key=decodeKeys[0];if(key>=0){int mixed;do{mixed=key%(0x392e03a^key);key=2721278;}while(mixed!=2721278);}break;}}}
return __finalResult.toString();
}
}
