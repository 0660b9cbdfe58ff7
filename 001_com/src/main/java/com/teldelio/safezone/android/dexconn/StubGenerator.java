/*
 * Exposes one static generateStubs method that takes a boolean flag; its body does nothing.
 */
package com.teldelio.safezone.android.dexconn;

public class StubGenerator {
    
    public static void generateStubs(boolean generateFullClass){
    }
    
}
