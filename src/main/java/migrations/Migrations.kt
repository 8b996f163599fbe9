/*
 * Holds the two Room migrations as JVM fields, so Java code reads them directly. Chained, FIRST
 * then SECOND take a version 1 database to version 3. Each step only adds defaulted columns or a
 * new table, so existing rows are kept.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema's history up to the current version 3 of AppDatabase.
 */
object Migrations {
    /**
     * Version 2 puts items up for sale: every stored item starts unsold, without a price.
     */
    @JvmField
    val FIRST = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so each
            // new column here carries a default that old rows take.
            db.execSQL("ALTER TABLE `item` ADD COLUMN `sellingPrice` INTEGER NOT NULL DEFAULT -1")
            db.execSQL("ALTER TABLE `item` ADD COLUMN `sellingStatus` TEXT NOT NULL DEFAULT 'NONE'")
        }
    }

    /**
     * Version 3 adds tags: the tag table, and every stored item starts with an empty tag list.
     */
    @JvmField
    val SECOND = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `item` ADD COLUMN `tags` TEXT NOT NULL DEFAULT '[]'")
            db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tagId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL)")
        }
    }
}
