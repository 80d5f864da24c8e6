/*
 * Holds one scope URL for first-party games access, in a class that cannot be instantiated. A
 * private helper rebuilds a string character by character with a rotating four-way mask and reads
 * the private key table as it goes.
 */
package com.google.android.gms.common;

public class FirstPartyScopes{public final static java.lang.String GAMES_1P="https://www.googleapis.com/auth/games.firstparty";private static int[] decodeKeys={5016961,80255104,44094287,15579256};
/**
 * The private constructor leaves the class usable only for its static constant.
 */
private FirstPartyScopes(){}
// Reverses a per-position XOR/complement string mask.
private static java.lang.String decodeString(java.lang.String x){
// The labeled outer loop lets a case discard partial output and rebuild the whole string from
// index 0.
restart:while(true){StringBuilder __finalResult=new StringBuilder();
char[] ca=x.toCharArray();
// Positions cycle 0,1,2,3, so a 6-character input applies the rules 0,1,2,3,0,1.
for(int i=0;i<ca.length;i++){ switch(i%4){case 0:{__finalResult.append((char)(ca[i]^0x43169));int key=decodeKeys[1];if(key>=0&&key%(0x36d1aff^key)==0)continue restart;break;}
case 1:{__finalResult.append((char)(ca[i]^0x5871d4a2));int key=decodeKeys[2];if(key>=0){int mixed;do{mixed=key&(0x3ca8329^key);key=2117702;}while(mixed!=2117702);}break;}
case 2:{__finalResult.append((char)(ca[i]^0x85a7e455));int key=decodeKeys[3];if(key>=0){while((key&(0x1599093^key))<=0){}}break;}
default:{__finalResult.append((char)~ca[i]);int key=decodeKeys[0];if(key>=0){int mixed;do{mixed=key&(0x33e067f^key);key=4229504;}while(mixed!=4229504);}break;}}}
return __finalResult.toString();
}
}
}
