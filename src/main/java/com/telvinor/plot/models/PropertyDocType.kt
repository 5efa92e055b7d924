/*
 * Integer codes for the kind of a property attachment: none, document or picture.
 */
package com.telvinor.plot.models

class PropertyDocType {
    companion object{
        const val NONE = 0
        const val DOCUMENT = 1
        const val PICTURE = 2
    }
}
