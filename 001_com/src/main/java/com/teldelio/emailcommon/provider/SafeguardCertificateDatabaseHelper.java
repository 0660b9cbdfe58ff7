/*
 * Opens the SQLCipher-encrypted certificate database with a key from the SQLCipher manager,
 * creating its table on first open and leaving upgrades to SafeguardCertificateTable, which drops
 * and recreates the table.
 */
package com.teldelio.emailcommon.provider;

import android.content.Context;

import com.teldelio.safeguard.SZSecurityLibFactory;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class SafeguardCertificateDatabaseHelper extends SQLiteOpenHelper {
    
    public SafeguardCertificateDatabaseHelper(Context mContext) {
        // The schema version is 1; raising it makes the next open call onUpgrade, which discards
        // every stored row.
        super(mContext, "SafeguardCertificate.db", null, 1);
    }

    /**
     * Opens the database with the key that the SQLCipher manager holds while the container is unlocked.
     */
    public SQLiteDatabase getWritableDatabase() {
        return getWritableDatabase(SZSecurityLibFactory.getSqlCipherManager().getEncryptionKey("SafeguardCertificate.db"));
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        SafeguardCertificateTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SafeguardCertificateTable.upgradeTable(db, oldVersion, newVersion);
    }
}
