/*
 * Describes a sign-in options extension that reports an integer type code, the Scope list it
 * implies and a Bundle form of itself. FITNESS and GAMES are two such type values. The interface
 * also holds a constant key array and a private static helper (which needs Java 9 or later) that
 * rebuilds a string by masking each character according to its index modulo 4.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/**
 * Interface fields are implicitly public static final, so the key array and both type values can
 * be read through the interface name.
 */
public interface GoogleSignInOptionsExtension{int[] decodeKeys={23484382,27890620,687925,77212048};public final static int FITNESS=3;   public final static int GAMES=1;   public int getExtensionType();
    
    public List<Scope> getImpliedScopes();

    public Bundle toBundle();
    // Reverses a per-position XOR/complement string mask.
    private static java.lang.String decodeString(java.lang.String x){
// This helper has no restart label, so the builder is created once and the result comes from a
// single pass over the characters.
StringBuilder __finalResult=new StringBuilder();
char[] ca=x.toCharArray();
// Index 0 XORs the char, and the cast to char keeps only the low 16 bits of the mask.
for(int i=0;i<ca.length;i++){ switch(i%4){case 0:{__finalResult.append((char)(ca[i]^0x256c6));int key=decodeKeys[1];if(key>=0){while((key&(0x2cda86d^key))<=0){}}break;}
case 1:{__finalResult.append((char)(ca[i]^0x56a045c1));int key=decodeKeys[2];if(key>=0){int mixed;do{mixed=key&(0x5b2f008^key);key=528181;}while(mixed!=528181);}break;}
case 2:{__finalResult.append((char)(ca[i]^0x456d9b79));int key=decodeKeys[3];if(key>=0&&key%(0x400f015^key)==6174445){}break;}
default:{__finalResult.append((char)~ca[i]);int key=decodeKeys[0];if(key>=0){while(key%(0x1db333d^key)<=0){}}break;}}}
return __finalResult.toString();
}}
