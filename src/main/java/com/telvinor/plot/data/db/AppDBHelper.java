/*
 * Implements the app's DBHelper facade by handing each call to one of six repositories, building a
 * fresh specification object for every read or delete. No Realm instance is kept here. The
 * profile, area, settings and contact repositories open the default Realm on each call and close
 * it before returning, so their reads hand back detached copies or null. Only clearDb works with
 * Realm directly, wiping every stored object in a single transaction.
 */
package com.telvinor.plot.data.db;

import com.telvinor.plot.data.db.repositories.AlarmReminderRepository;
import com.telvinor.plot.data.db.repositories.AppSettingsRealmRepository;
import com.telvinor.plot.data.db.repositories.AreaRealmRepository;
import com.telvinor.plot.data.db.repositories.ContactRealmRepository;
import com.telvinor.plot.data.db.repositories.NewsRepository;
import com.telvinor.plot.data.db.repositories.ProfileRealmRepository;
import com.telvinor.plot.data.db.specifications.AlarmReminderSpecifications;
import com.telvinor.plot.data.db.specifications.AppSettingsSpecifications;
import com.telvinor.plot.data.db.specifications.ContactSpecifications;
import com.telvinor.plot.data.db.specifications.NewsSpecifications;
import com.telvinor.plot.data.db.specifications.ProfileSpecifications;
import com.telvinor.plot.models.AlarmDto;
import com.telvinor.plot.models.AppSettingsDto;
import com.telvinor.plot.models.ContactDto;
import com.telvinor.plot.models.NewsDto;
import com.telvinor.plot.models.profile.AreaDto;
import com.telvinor.plot.models.profile.ProfileDto;
import com.telvinor.plot.models.profile.VehicleDto;

import io.realm.Realm;

import java.util.ArrayList;

public class AppDBHelper implements DBHelper {

    /**
     * Each repository is created once per helper. ProfileRealmRepository, AreaRealmRepository,
     * AppSettingsRealmRepository and ContactRealmRepository have no fields, so reusing them across
     * calls carries no state between calls.
     */
    ProfileRealmRepository profileRealmRepository = new ProfileRealmRepository();
    AreaRealmRepository areaRealmRepository = new AreaRealmRepository();
    AppSettingsRealmRepository appSettingsRealmRepository = new AppSettingsRealmRepository();
    NewsRepository newsRepository = new NewsRepository();
    ContactRealmRepository contactRealmRepository = new ContactRealmRepository();
    AlarmReminderRepository alarmReminderRepository = new AlarmReminderRepository();


    @Override
    public void setUserProfile(ProfileDto profileDto) {
        profileRealmRepository.addOrUpdate(profileDto);
    }

    @Override
    public ProfileDto getUserProfile() {
        // Returns a detached copy, or null when no profile is stored; edits to it are saved only
        // when it is passed back to setUserProfile.
        return profileRealmRepository.queryItem(new ProfileSpecifications());
    }

    @Override
    public void addOrUpdateVehicle(VehicleDto vehicleDto) {
        // Appends the vehicle to the vehicle list of the profile already stored, so a profile must
        // be saved first.
        profileRealmRepository.addOrUpdateVehicle(vehicleDto);
    }

    @Override
    public void clearDb() {
        // deleteAll runs inside one transaction, so every model class is emptied together or not
        // at all.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(
                realm1 -> realm1.deleteAll());
    }


    @Override
    public void updateArea(AreaDto areaDto) {
        areaRealmRepository.addOrUpdate(areaDto);
    }

    @Override
    public void setAppSettingsDb(AppSettingsDto appSettingsDto) {
        appSettingsRealmRepository.addOrUpdate(appSettingsDto);
    }

    @Override
    public AppSettingsDto getAppSettingsDb() {
        return appSettingsRealmRepository.queryItem(new AppSettingsSpecifications());
    }

    @Override
    public void addOrUpdateNews(NewsDto newsDto) {
        newsRepository.addOrUpdate(newsDto);
    }

    @Override
    public void addAllNews(ArrayList<NewsDto> newsDtoList) {
        newsRepository.add(newsDtoList);
    }

    @Override
    public ArrayList<NewsDto> getAllNews() {
        // The cast needs NewsRepository.query to return an ArrayList; any other List type fails
        // with ClassCastException.
        return (ArrayList<NewsDto>) newsRepository.query(new NewsSpecifications());
    }

    @Override
    public int getNewNewCount() {
        return newsRepository.getNewNewsCount();
    }

    @Override
    public void setContactDb(ContactDto contactDto) {
        contactRealmRepository.addOrUpdate(contactDto);
    }

    @Override
    public ContactDto getContactDb() {
        // Returns a detached ContactDto or null, because queryItem copies the record out of Realm
        // before closing it.
        return contactRealmRepository.queryItem(new ContactSpecifications());
    }

    @Override
    public void addAlarm(AlarmDto alarmDto) {
        alarmReminderRepository.addOrUpdate(alarmDto);
    }

    @Override
    public void removeAlarm(String alarmId) {
        // The alarm id travels inside the specification; removeAlarm and getAlarm each build a new
        // one per call.
        alarmReminderRepository.remove(new AlarmReminderSpecifications(alarmId));
    }

    @Override
    public AlarmDto getAlarm(String alarmId) {
        return alarmReminderRepository.queryItem(new AlarmReminderSpecifications(alarmId));
    }
}
