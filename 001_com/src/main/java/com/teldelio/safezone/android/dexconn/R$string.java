/*
 * Named integer ids of string resources; DexLoader passes them to getString to get meta data keys
 * and dex asset names.
 */
package com.teldelio.safezone.android.dexconn;

public final class R$string {
    public static final int app_name_dexconnector=0x7f090000;
    public static final int dexAppName=0x7f090001;
    public static final int dexClassName=0x7f090002;
    public static final int dexSecondaryJarBrowser=0x7f090003;
    public static final int dexSecondaryJarSharePlace=0x7f090004;
    public static final int dexSecondaryJarCamera=0x7f090005;
    public static final int fragment_retrieval_tag=0x7f090006;
}
