/*
 * Builds the Realm schema for database version 2 by creating seven tables (app settings, contacts,
 * news, areas, payments, permit areas and vehicles, plus a profile table) and adding typed columns
 * to each. Table and column names come from Kotlin class simple names and property references, so
 * renaming a DTO class or property also changes the name this migration writes. Each block follows
 * the same order: create the table, add a string id column, mark it as primary key, then add the
 * remaining columns. The profile block runs last because its list columns point at tables that
 * earlier blocks create.
 */
package com.telvinor.plot.data.db.migration

import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.models.profile.PaymentDto
import com.telvinor.plot.models.profile.PermitAreaDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.profile.VehicleDto
import io.realm.RealmSchema

/**
 * Migrate to DB version 2
 */
class V2 : IOnRealmMigration {
    /**
     * Runs the whole version-2 schema build against the given schema in one pass, delegating each
     * step to a RealmUtil helper; every class name is read with simpleName!!, which throws if a
     * class has no simple name.
     */
    override fun onMigrate(schema: RealmSchema) {
        //App Settings
        RealmUtil.createTable(schema, AppSettingsDto::class.simpleName!!)
        // The id column is added as a string before the primary-key call on the next line, so that
        // call has an existing field to mark; swapping the two lines would ask for a key on a
        // column that is not there yet.
        RealmUtil.addFieldString(schema, AppSettingsDto::class.simpleName!!, AppSettingsDto::id.name)
        RealmUtil.addPrimaryKey(schema, AppSettingsDto::class.simpleName!!, AppSettingsDto::id.name)
        // The three app-setting flags are stored as boolean columns alongside the string id.
        RealmUtil.addFieldBoolean(schema, AppSettingsDto::class.simpleName!!, AppSettingsDto::activityInMyArea.name)
        RealmUtil.addFieldBoolean(schema, AppSettingsDto::class.simpleName!!, AppSettingsDto::updatesFromPlot.name)
        RealmUtil.addFieldBoolean(schema, AppSettingsDto::class.simpleName!!, AppSettingsDto::parkingReminder.name)

        //Contact
        RealmUtil.createTable(schema, ContactDto::class.simpleName!!)
        // Contact columns are all strings, including phone, so numbers keep any formatting or
        // leading characters they arrive with.
        RealmUtil.addFieldString(schema, ContactDto::class.simpleName!!, ContactDto::id.name)
        RealmUtil.addPrimaryKey(schema, ContactDto::class.simpleName!!, ContactDto::id.name)
        RealmUtil.addFieldString(schema, ContactDto::class.simpleName!!, ContactDto::website.name)
        RealmUtil.addFieldString(schema, ContactDto::class.simpleName!!, ContactDto::phone.name)
        RealmUtil.addFieldString(schema, ContactDto::class.simpleName!!, ContactDto::name.name)
        RealmUtil.addFieldString(schema, ContactDto::class.simpleName!!, ContactDto::location.name)
        RealmUtil.addFieldString(schema, ContactDto::class.simpleName!!, ContactDto::email.name)

        //News
        RealmUtil.createTable(schema, NewsDto::class.simpleName!!)
        RealmUtil.addFieldString(schema, NewsDto::class.simpleName!!, NewsDto::id.name)
        RealmUtil.addPrimaryKey(schema, NewsDto::class.simpleName!!, NewsDto::id.name)
        // publishDate is kept as a string column rather than a date type, while type below is
        // stored as an integer.
        RealmUtil.addFieldString(schema, NewsDto::class.simpleName!!, NewsDto::publishDate.name)
        RealmUtil.addFieldInt(schema, NewsDto::class.simpleName!!, NewsDto::type.name)
        RealmUtil.addFieldString(schema, NewsDto::class.simpleName!!, NewsDto::headline.name)
        RealmUtil.addFieldString(schema, NewsDto::class.simpleName!!, NewsDto::article.name)
        RealmUtil.addFieldBoolean(schema, NewsDto::class.simpleName!!, NewsDto::isNew.name)

        //Area
        RealmUtil.createTable(schema, AreaDto::class.simpleName!!)
        // Area mixes column types: name, address and rules are strings, latitude and longitude
        // doubles, isActive a boolean, and status and type integers.
        RealmUtil.addFieldString(schema, AreaDto::class.simpleName!!, AreaDto::id.name)
        RealmUtil.addPrimaryKey(schema, AreaDto::class.simpleName!!, AreaDto::id.name)
        RealmUtil.addFieldString(schema, AreaDto::class.simpleName!!, AreaDto::name.name)
        RealmUtil.addFieldDouble(schema, AreaDto::class.simpleName!!, AreaDto::latitude.name)
        RealmUtil.addFieldDouble(schema, AreaDto::class.simpleName!!, AreaDto::longitude.name)
        RealmUtil.addFieldBoolean(schema, AreaDto::class.simpleName!!, AreaDto::isActive.name)
        RealmUtil.addFieldString(schema, AreaDto::class.simpleName!!, AreaDto::address.name)
        RealmUtil.addFieldInt(schema, AreaDto::class.simpleName!!, AreaDto::status.name)
        RealmUtil.addFieldInt(schema, AreaDto::class.simpleName!!, AreaDto::type.name)
        RealmUtil.addFieldString(schema, AreaDto::class.simpleName!!, AreaDto::rules.name)

        //Payment
        RealmUtil.createTable(schema, PaymentDto::class.simpleName!!)
        // Payment stores last4, scheme and ownerName as strings, amount as a double, and date and
        // duration as strings rather than numeric or date types.
        RealmUtil.addFieldString(schema, PaymentDto::class.simpleName!!, PaymentDto::id.name)
        RealmUtil.addPrimaryKey(schema, PaymentDto::class.simpleName!!, PaymentDto::id.name)
        RealmUtil.addFieldBoolean(schema, PaymentDto::class.simpleName!!, PaymentDto::isDefault.name)
        RealmUtil.addFieldString(schema, PaymentDto::class.simpleName!!, PaymentDto::last4.name)
        RealmUtil.addFieldString(schema, PaymentDto::class.simpleName!!, PaymentDto::scheme.name)
        RealmUtil.addFieldString(schema, PaymentDto::class.simpleName!!, PaymentDto::ownerName.name)
        RealmUtil.addFieldBoolean(schema, PaymentDto::class.simpleName!!, PaymentDto::isPaymentCaptured.name)
        RealmUtil.addFieldDouble(schema, PaymentDto::class.simpleName!!, PaymentDto::amount.name)
        RealmUtil.addFieldString(schema, PaymentDto::class.simpleName!!, PaymentDto::date.name)
        RealmUtil.addFieldString(schema, PaymentDto::class.simpleName!!, PaymentDto::duration.name)

        //PermitArea
        RealmUtil.createTable(schema, PermitAreaDto::class.simpleName!!)
        // Permit areas keep two integer counters next to the keyed id and a string name.
        RealmUtil.addFieldString(schema, PermitAreaDto::class.simpleName!!, PermitAreaDto::id.name)
        RealmUtil.addPrimaryKey(schema, PermitAreaDto::class.simpleName!!, PermitAreaDto::id.name)
        RealmUtil.addFieldString(schema, PermitAreaDto::class.simpleName!!, PermitAreaDto::name.name)
        RealmUtil.addFieldInt(schema, PermitAreaDto::class.simpleName!!, PermitAreaDto::remainingGuestCardsCount.name)
        RealmUtil.addFieldInt(schema, PermitAreaDto::class.simpleName!!, PermitAreaDto::maxGuestCardDuration.name)

        //Vehicle
        RealmUtil.createTable(schema, VehicleDto::class.simpleName!!)
        // Vehicle gets its id column but no primary-key call in this migration, unlike every other
        // table created here.
        RealmUtil.addFieldString(schema, VehicleDto::class.simpleName!!, VehicleDto::id.name)
        RealmUtil.addFieldString(schema, VehicleDto::class.simpleName!!, VehicleDto::registrationNumber.name)
        RealmUtil.addFieldString(schema, VehicleDto::class.simpleName!!, VehicleDto::friendlyName.name)
        RealmUtil.addFieldBoolean(schema, VehicleDto::class.simpleName!!, VehicleDto::isDefault.name)

        //Profile
        RealmUtil.createTable(schema, ProfileDto::class.simpleName!!)
        // Profile is created after all tables its list columns refer to, and its scalar columns
        // are all strings keyed by id.
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::id.name)
        RealmUtil.addPrimaryKey(schema, ProfileDto::class.simpleName!!, ProfileDto::id.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::firstName.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::lastName.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::email.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::phoneNumber.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::address.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::town.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::zipCode.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::invitationCode.name)
        RealmUtil.addFieldString(schema, ProfileDto::class.simpleName!!, ProfileDto::profilePicUrl.name)
        // Each list column names its target table by class simple name; the referenced tables
        // (Vehicle, Area, Payment, PermitArea) are created earlier in this method, so moving the
        // profile block above them would point these lists at tables that do not exist yet.
        RealmUtil.addRealmListField(schema, ProfileDto::class.simpleName!!, ProfileDto::vehicles.name, VehicleDto::class.simpleName!!)
        RealmUtil.addRealmListField(schema, ProfileDto::class.simpleName!!, ProfileDto::myAreas.name, AreaDto::class.simpleName!!)
        RealmUtil.addRealmListField(schema, ProfileDto::class.simpleName!!, ProfileDto::payments.name, PaymentDto::class.simpleName!!)
        // Permit areas are linked last, completing the four list columns that tie a profile to its
        // related records.
        RealmUtil.addRealmListField(schema, ProfileDto::class.simpleName!!, ProfileDto::permitAreas.name, PermitAreaDto::class.simpleName!!)
    }
}
