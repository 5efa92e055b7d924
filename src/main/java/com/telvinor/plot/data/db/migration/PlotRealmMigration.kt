/*
 * Holds the ordered list of migration steps V1 through V7 in a companion object, so no instance is
 * needed to reach it.
 */
package com.telvinor.plot.data.db.migration

class PlotRealmMigration {
    companion object {
        val realmMigrations : Array<IOnRealmMigration> = arrayOf(
            V1(),
            V2(),
            V3(),
            V4(),
            V5(),
            V6(),
            V7()
        )
    }
}
