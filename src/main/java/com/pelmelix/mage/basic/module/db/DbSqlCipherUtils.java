/*
 * Turns an existing unencrypted SQLite database file into a SQLCipher-encrypted one under the same
 * path, and does nothing when the file does not exist. The original is opened with an empty key,
 * exported into an encrypted temp file in the cache directory, and its version is copied onto that
 * export; only then is the original deleted and the temp file renamed into its place.
 */
package com.pelmelix.mage.basic.module.db;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import net.sqlcipher.database.SQLiteDatabase;

public class DbSqlCipherUtils {

    // Only call this method if your database is currently not encrypted.
    static void encrypt(Context context, String dbName, String passphrase) throws Exception {

        File databasePath = context.getDatabasePath(dbName);
        if (databasePath.exists()) {
            File newDatabasePath = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
            String originalPath = databasePath.getAbsolutePath();
            SQLiteDatabase c = SQLiteDatabase.openDatabase(
                    originalPath, "", null, SQLiteDatabase.OPEN_READWRITE
            );

            int version;
            try {
                // Quotes are doubled so the values stay inside the SQL string literals
                String escapedPath = newDatabasePath.getAbsolutePath().replace("'", "''");
                String escapedPassphrase = passphrase == null ? null : passphrase.replace("'", "''");
                c.rawExecSQL(String.format(
                        "ATTACH DATABASE '%s' AS encrypted KEY '%s';",
                        escapedPath, escapedPassphrase
                ));
                // sqlcipher_export copies the schema and data of the open database into the
                // attached one, which is keyed with the passphrase.
                c.rawExecSQL("SELECT sqlcipher_export('encrypted')");
                c.rawExecSQL("DETACH DATABASE encrypted;");

                // Read before closing so it can be written to the encrypted copy once that copy is
                // reopened with the passphrase.
                version = c.getVersion();
            } catch (Exception e) {
                c.close();
                newDatabasePath.delete();
                throw e;
            }
            c.close();

            c = SQLiteDatabase.openDatabase(
                    newDatabasePath.getAbsolutePath(), passphrase, null,
                    SQLiteDatabase.OPEN_READWRITE
            );

            c.setVersion(version);
            c.close();

            if (!databasePath.delete()) {
                newDatabasePath.delete();
                throw new IOException("Could not delete database " + originalPath);
            }
            // The original is already deleted here, so a failed rename leaves the data only in the
            // temp file named in the message.
            if (!newDatabasePath.renameTo(databasePath)) {
                throw new IOException("Could not move encrypted database from "
                        + newDatabasePath.getAbsolutePath() + " to " + originalPath);
            }
        }
    }
}
