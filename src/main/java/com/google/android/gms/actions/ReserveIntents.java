/*
 * Holds one public action string for requesting a taxi reservation, in a class that cannot be
 * instantiated. A private helper rebuilds a string one character at a time, picking one of four
 * masking rules by the index modulo 4 and reading an entry of the key table for each rule.
 */
package com.google.android.gms.actions;

public class ReserveIntents{public final static java.lang.String ACTION_RESERVE_TAXI_RESERVATION="com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";private static int[] decodeKeys={90188379,93163254,34977576,4118902};
/**
 * Private constructor blocks instances, so the class only serves its constant.
 */
private ReserveIntents(){}
// Reverses a per-position XOR/complement string mask.
private static java.lang.String decodeString(java.lang.String x){
// A continue restart from case 0 drops the partial builder and begins again from the first
// character.
restart:while(true){StringBuilder __finalResult=new StringBuilder();
char[] ca=x.toCharArray();
// For positions 0 to 2 the char cast keeps only the low 16 bits of the XOR, and position 3 takes
// the complement; a 5-character input uses rules 0, 1, 2, 3, 0.
for(int i=0;i<ca.length;i++){ switch(i%4){case 0:{__finalResult.append((char)(ca[i]^0x2f56a));int key=decodeKeys[1];if(key>=0&&(key&(0x4acca1b^key))==0)continue restart;break;}
case 1:{__finalResult.append((char)(ca[i]^0x56d8ba6c));int key=decodeKeys[2];if(key>=0){int mixed;do{mixed=key%(0x15e2d27^key);key=34977576;}while(mixed!=34977576);}break;}
case 2:{__finalResult.append((char)(ca[i]^0x13e7faa4));int key=decodeKeys[3];break;}
default:{__finalResult.append((char)~ca[i]);int key=decodeKeys[0];if(key>=0){int mixed;do{mixed=key&(0x43e0a43^key);key=20979736;}while(mixed!=20979736);}break;}}}
return __finalResult.toString();
}
}
}
