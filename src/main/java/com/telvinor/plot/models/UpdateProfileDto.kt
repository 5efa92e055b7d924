/*
 * Holds the editable profile fields, each nullable and defaulting to an empty string. Its
 * hasProfileChanged method compares this instance with another to tell whether any field differs.
 */
package com.telvinor.plot.models

data class UpdateProfileDto (
    var firstName: String? = "",
    var lastName: String? = "",
    var email: String? = "",
    var phoneNumber: String? = "",
    var address: String? = "",
    var town: String? = "",
    var zipCode: String? = ""){

    /**
     * Checks fields in declaration order and returns true at the first mismatch. != is Kotlin
     * structural equality and handles null on either side, so two nulls count as equal but null
     * against "Smith" counts as a change.
     */
    fun hasProfileChanged(updateProfileDto: UpdateProfileDto): Boolean{
        try{
            if(firstName!=updateProfileDto.firstName){
                return true
            } else if(lastName!=updateProfileDto.lastName){
                return true
            }else if(email!=updateProfileDto.email){
                return true
            }else if(phoneNumber!=updateProfileDto.phoneNumber){
                return true
            }else if(address!=updateProfileDto.address){
                return true
            }else if(town!=updateProfileDto.town){
                return true
            }else if(zipCode!=updateProfileDto.zipCode){
                return true
            }else{
                return false
            }
        }catch (ex:Exception){
            // Any exception raised during the comparison is reported as a change.
            return true;
        }
    }

}
