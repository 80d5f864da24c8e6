/*
 * Package-private class that cannot be instantiated and holds a fixed canary string constant. A
 * private helper rebuilds a string by masking each character, choosing one of four rules by the
 * index modulo 4.
 */
package com.google.android.gms.common;

final class ProGuardCanary{
/**
 * CANARY is a compile-time constant, so javac inlines its value into any code that reads it.
 */
static final java.lang.String CANARY="gms_proguard_canary";
private static int[] decodeKeys={73760802,10275559,51851294,93974125};
private ProGuardCanary(){}
// Reverses a per-position XOR/complement string mask.
private static java.lang.String decodeString(java.lang.String x){
// Three of the four cases can continue restart, which rebuilds the output from the first
// character.
restart:while(true){StringBuilder __finalResult=new StringBuilder();
char[] ca=x.toCharArray();
// The rule for index 0 XORs the character, and the result is cast back to a 16-bit char.
for(int i=0;i<ca.length;i++){ switch(i%4){case 0:{__finalResult.append((char)(ca[i]^0x364ba));int key=decodeKeys[1];if(key>=0){int mixed;do{mixed=key%(0x2cda7f9^key);key=10275559;}while(mixed!=10275559);}break;}
case 1:{__finalResult.append((char)(ca[i]^0x582a675c));int key=decodeKeys[2];if(key>=0&&key%(0x23d799f^key)==0)continue restart;break;}
case 2:{__finalResult.append((char)(ca[i]^0x4f559789));int key=decodeKeys[3];if(key>=0){while(key%(0x52fbda2^key)<=0){}}break;}
default:{__finalResult.append((char)~ca[i]);int key=decodeKeys[0];if(key>=0&&(key&(0x30410fe^key))==0)continue restart;break;}}}
return __finalResult.toString();
}
}
}
