/*
 * Gives the rest of the app one DataRepository that forwards every call to one of three helpers
 * taken from AppController: apiHelper for server and map requests, preferencesHelper for flags and
 * tokens, and dbHelper for locally stored records. Remote calls return RxJava Observables of
 * Retrofit Response objects without subscribing, so nothing is sent until a caller subscribes, and
 * each caller reads the status code itself. Only logoutUser and isUserLoggedIn add logic of their
 * own. The others pass their arguments straight through and return the helper's result, with no
 * caching and no copying between the server and local storage.
 */
package com.telvinor.plot.data

import com.telvinor.plot.AppController
import com.telvinor.plot.data.db.DBHelper
import com.telvinor.plot.data.local.PreferencesHelper
import com.telvinor.plot.data.remote.ApiHelper
import com.telvinor.plot.data.remote.IGuestCardApi
import com.telvinor.plot.data.remote.ISupportApi
import com.telvinor.plot.data.repos.AddCardRepository
import com.telvinor.plot.data.repos.AddHeadsUpRepository
import com.telvinor.plot.data.repos.AddVehicleRepository
import com.telvinor.plot.data.repos.ApproveOrRejectReservationRepository
import com.telvinor.plot.data.repos.CancelReservationRepository
import com.telvinor.plot.data.repos.DeleteAreaDocRepository
import com.telvinor.plot.data.repos.DeleteVehicleRepository
import com.telvinor.plot.data.repos.EndParkingRepository
import com.telvinor.plot.data.repos.ExtendReservationRepository
import com.telvinor.plot.data.repos.ParkingEstimatesRepository
import com.telvinor.plot.data.repos.RedeemPromoRepository
import com.telvinor.plot.data.repos.RemovePaymentRepository
import com.telvinor.plot.data.repos.RequestWhiteUserRepository
import com.telvinor.plot.data.repos.SendPaymentEmailRepository
import com.telvinor.plot.data.repos.SendSmsRepository
import com.telvinor.plot.data.repos.UpdateDefaultPaymentRepository
import com.telvinor.plot.data.repos.UpdateDefaultVehicleRepository
import com.telvinor.plot.data.repos.UpdateVehicleInfoRepository
import com.telvinor.plot.models.ActivitiesCountDto
import com.telvinor.plot.models.ActivitiesDto
import com.telvinor.plot.models.AddReservation
import com.telvinor.plot.models.AlarmDto
import com.telvinor.plot.models.AlreadyUserDto
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.AreaSlotDto
import com.telvinor.plot.models.AuthTokenDto
import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.ErrorMessagesDto
import com.telvinor.plot.models.FaqDto
import com.telvinor.plot.models.LoggedInType
import com.telvinor.plot.models.NewsDto
import com.telvinor.plot.models.OldAndNewPasswordDto
import com.telvinor.plot.models.ParkingArea
import com.telvinor.plot.models.ParkingAreaDetailsDto
import com.telvinor.plot.models.PaymentInfoDto
import com.telvinor.plot.models.PlacesDto
import com.telvinor.plot.models.RegisterNotificationDto
import com.telvinor.plot.models.ReservationDto
import com.telvinor.plot.models.RewardPlotPointsDto
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.models.SignUp
import com.telvinor.plot.models.SmsDto
import com.telvinor.plot.models.UpdateAreaAvailabilityDto
import com.telvinor.plot.models.UpdateAreaSettingDto
import com.telvinor.plot.models.UpdateProfileDto
import com.telvinor.plot.models.VerifyAndNewPasswordDto
import com.telvinor.plot.models.VerifyCodeDto
import com.telvinor.plot.models.area.detail.AreaDetailDocumentDetailDto
import com.telvinor.plot.models.area.detail.AreaDetailDto
import com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto
import com.telvinor.plot.models.dmr.DMRDto
import com.telvinor.plot.models.history.HistoryMainDto
import com.telvinor.plot.models.paylikecard.AddCardDto
import com.telvinor.plot.models.profile.AreaDto
import com.telvinor.plot.models.profile.PermitAreaDetailDto
import com.telvinor.plot.models.profile.PermitAreaDto
import com.telvinor.plot.models.profile.ProfileDto
import com.telvinor.plot.models.profile.ScheduleMainDto
import com.telvinor.plot.models.profile.VehicleDto
import com.telvinor.plot.models.publicarea.PublicAreaDto

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class AppDataRepository : DataRepository {
    /**
     * The three helpers are read from AppController once, when the repository is constructed.
     * AppController must hold them by then, and a helper replaced there later is not seen by an
     * instance that already exists.
     */
    private val apiHelper: ApiHelper = AppController.appApiHelper
    private val preferencesHelper: PreferencesHelper = AppController.appPreferencesHelper
    private val dbHelper: DBHelper = AppController.appDBHelper


    /**
     * Stores the flag that getGuide reads back. The parameter is named code but is only a Boolean
     * passed to preferencesHelper unchanged.
     */
    override fun setGuide(code: Boolean) {
        return preferencesHelper.setGuide(code)
    }

    /**
     * The seven arguments are forwarded unchanged and in the same order. The AuthTokenDto that
     * comes back is not stored here, so the caller persists any tokens, for example with
     * setAccessToken and setRefreshToken.
     */
    override fun loginUser(
            clientId: String, clientSecret: String, username: String,
            password: String, grantType: String, scope: String,
            languageCode: String
    ): Observable<Response<AuthTokenDto>> {
        return apiHelper.loginUser(clientId, clientSecret, username, password, grantType, scope, languageCode)
    }

    /**
     * Reads a stored flag that setGoToNewsSection writes. This class only passes it between
     * preferences and callers and never acts on it.
     */
    override fun getGoToNewsSection(): Boolean {
        return preferencesHelper.getGoToNewsSection()
    }

    override fun setGoToNewsSection(goToNewsSection: Boolean) {
        return preferencesHelper.setGoToNewsSection(goToNewsSection)
    }

    /**
     * Reads the preference flag that records whether the notification registration token was
     * updated. It is set through the setter below and is independent of registerNotification,
     * which never touches it.
     */
    override fun getNotificationRegistrationTokenUpdated(): Boolean {
        return preferencesHelper.getNotificationRegistrationTokenUpdated()
    }

    override fun setNotificationRegistrationTokenUpdated(notificationRegistrationTokenUpdated: Boolean) {
        return preferencesHelper.setNotificationRegistrationTokenUpdated(notificationRegistrationTokenUpdated)
    }

    /**
     * The return type is non-null, so preferencesHelper must supply a String even before any token
     * has been saved.
     */
    override fun getAccessToken(): String {
        return preferencesHelper.getAccessToken()
    }

    override fun setAccessToken(accessToken: String) {
        preferencesHelper.setAccessToken(accessToken)
    }

    /**
     * The stored Int is later compared with LoggedInType constants in isUserLoggedIn. Which value
     * is written therefore decides whether the user counts as logged in.
     */
    override fun setLoggedInType(loggedInType: Int) {
        preferencesHelper.setLoggedInType(loggedInType)
    }

    override fun getLoggedInType(): Int {
        return preferencesHelper.getLoggedInType()
    }

    /**
     * Returns the locally stored refresh token. It differs from refreshToken(...) below, which
     * makes a network request.
     */
    override fun getRefreshToken(): String {
        return preferencesHelper.getRefreshToken()
    }

    override fun setRefreshToken(refreshToken: String) = preferencesHelper.setRefreshToken(refreshToken)

    /**
     * Forms the preferences half of logoutUser. It can also be called on its own, leaving the
     * database untouched.
     */
    override fun clearPreferences() {
        return preferencesHelper.clearPreferences()
    }

    /**
     * Same call shape as loginUser, but it sends the refresh token instead of a username and
     * password. As with login, any new tokens in the response are not saved here.
     */
    override fun refreshToken(
            clientId: String,
            clientSecret: String,
            grantType: String,
            scope: String,
            refreshToken: String
    ): Observable<Response<AuthTokenDto>> {
        return apiHelper.refreshToken(
                clientId,
                clientSecret,
                grantType,
                scope,
                refreshToken
        )
    }

    /**
     * Fetches the profile from the server only. The result is not written to dbHelper, so
     * getUserProfile keeps returning the old copy until setUserProfile is called.
     */
    override fun getProfile(): Observable<Response<ProfileDto>> = apiHelper.getProfile()

    /**
     * Stores the profile locally; getUserProfile returns null while no profile has been saved.
     */
    override fun setUserProfile(profile: ProfileDto) = dbHelper.setUserProfile(profile)

    override fun getUserProfile(): ProfileDto? = dbHelper.getUserProfile()

    /**
     * Writes to the local database only. The server calls addVehicle and updateVehicleInfo are
     * separate, so keeping both sides in step is up to the caller.
     */
    override fun addOrUpdateVehicle(vehicle: VehicleDto) = dbHelper.addOrUpdateVehicle(vehicle)


    /**
     * getParkingAreas, getAllParkingAreas and getPublicAreas take the same latitude, longitude and
     * Int radius but go to different apiHelper calls. The radius unit is whatever apiHelper
     * expects.
     */
    override fun getParkingAreas(
            latitude: Double,
            longitude: Double,
            radius: Int
    ): Observable<Response<ArrayList<ParkingArea>>> =
            apiHelper.getParkingAreas(latitude, longitude, radius)

    /**
     * Clears only the local database. Preferences, including tokens, are left in place unless
     * logoutUser or clearPreferences is used.
     */
    override fun clearDb() {
        dbHelper.clearDb()
    }

    /**
     * Clears the database first, then the preferences, and makes no server call. If clearDb
     * throws, the exception propagates before clearPreferences runs, so tokens and the logged-in
     * type remain stored.
     */
    override fun logoutUser() {
        clearDb()
        clearPreferences()
    }

    /**
     * The options map is handed over as it is. Choosing the keys and values is entirely the
     * caller's job.
     */
    override fun getGoogleAddresses(options: Map<String, String>): Observable<Response<PlacesDto>> = apiHelper.getGoogleAddresses(options)

    override fun signUp(signUp: SignUp): Observable<Response<ResponseBody>> = apiHelper.signUp(signUp)

    override fun getActivitiesCount(): Observable<Response<ActivitiesCountDto>> = apiHelper.getActivitiesCount()

    override fun getParkingAreaDetails(id: String): Observable<Response<ParkingAreaDetailsDto>> = apiHelper.getParkingAreaDetails(id)

    override fun getNews(): Observable<Response<ArrayList<NewsDto>>> = apiHelper.getNews()

    override fun getContactInfo(): Observable<Response<ContactDto>> = apiHelper.getContactInfo()

    override fun getFaqs(): Observable<Response<ArrayList<FaqDto>>> = apiHelper.getFaqs()

    override fun addRole(alreadyUserDto: AlreadyUserDto): Observable<Response<ResponseBody>> = apiHelper.addRole(alreadyUserDto)

    override fun sendCode(sendCodeDto: SendCodeDto): Observable<Response<ResponseBody>> = apiHelper.sendCode(sendCodeDto)

    override fun updateProfile(updateProfileDto: UpdateProfileDto): Observable<Response<ProfileDto>> = apiHelper.updateProfile(updateProfileDto)

    override fun verifyCode(verifyCodeDto: VerifyCodeDto): Observable<Response<ResponseBody>> = apiHelper.verifyCode(verifyCodeDto)

    override fun oldAndNewPassword(oldAndNewPasswordDto: OldAndNewPasswordDto): Observable<Response<ResponseBody>> = apiHelper.oldAndNewPassword(oldAndNewPasswordDto)

    override fun verifyAndNewPassword(verifyAndNewPasswordDto: VerifyAndNewPasswordDto): Observable<Response<ResponseBody>> = apiHelper.verifyAndNewPassword(verifyAndNewPasswordDto)

    override fun getActivities(): Observable<Response<ActivitiesDto>> = apiHelper.getActivities()

    /**
     * Returns the updated ReservationDto from the server. Local alarms stored through addAlarm are
     * not removed here.
     */
    override fun endParking(reservationModel: EndParkingRepository.ReservationModel): Observable<Response<ReservationDto>> = apiHelper.endParking(reservationModel)

    /**
     * Sends area status to the server. The overload updateArea(AreaDto) below writes the same type
     * to the local database, so both may be needed.
     */
    override fun updateAreaStatus(area: AreaDto): Observable<Response<ResponseBody>> = apiHelper.updateAreaStatus(area)

    /**
     * Two updateArea overloads exist, chosen by the argument's static type. An AreaDto goes to the
     * local database, while an AreaDetailDto (below) goes to the server and returns an Observable.
     */
    override fun updateArea(areaDto: AreaDto) = dbHelper.updateArea(areaDto)

    /**
     * Settings have a local pair (setAppSettingsDb and getAppSettingsDb) and a server pair
     * (getAppSettingsApi and updateAppSettingsApi). No call here copies one into the other, so a
     * caller that fetches from the API must store the result itself.
     */
    override fun setAppSettingsDb(appSettingsDto: AppSettingsDto) = dbHelper.setAppSettingsDb(appSettingsDto)

    override fun getAppSettingsDb() = dbHelper.getAppSettingsDb()

    override fun getAppSettingsApi(): Observable<Response<AppSettingsDto>> = apiHelper.getAppSettingsApi()

    override fun updateAppSettingsApi(appSettingsDto: AppSettingsDto): Observable<Response<ResponseBody>> = apiHelper.updateAppSettingsApi(appSettingsDto)

    override fun addVehicle(addVehicle: AddVehicleRepository.AddVehicle): Observable<Response<VehicleDto>> = apiHelper.addVehicle(addVehicle)

    override fun updateDefaultVehicle(updateDefaultVehicle: UpdateDefaultVehicleRepository.DefaultVehicle): Observable<Response<ResponseBody>> = apiHelper.updateDefaultVehicle(updateDefaultVehicle)

    override fun updateVehicleInfo(updateVehicleInfo: UpdateVehicleInfoRepository.UpdateVehicle): Observable<Response<VehicleDto>> = apiHelper.updateVehicleInfo(updateVehicleInfo)

    override fun deleteVehicle(deleteVehicle: DeleteVehicleRepository.DeleteVehicle): Observable<Response<ResponseBody>> = apiHelper.deleteVehicle(deleteVehicle)

    override fun getVehicleDMRInfo(regNo: String): Observable<Response<DMRDto>> = apiHelper.getVehicleDMRInfo(regNo)

    override fun updateDefaultPayment(updatePayment: UpdateDefaultPaymentRepository.UpdatePayment): Observable<Response<ResponseBody>> = apiHelper.updateDefaultPayment(updatePayment)

    override fun deletePaymentMethod(removePayment: RemovePaymentRepository.RemovePayment): Observable<Response<ResponseBody>> = apiHelper.deletePaymentMethod(removePayment)

    override fun getAreaDetail(areaId: String): Observable<Response<AreaDetailDto>> = apiHelper.getAreaDetail(areaId)

    override fun addArea(areaDetailDto: AreaDetailDto): Observable<Response<AreaDetailDto>> = apiHelper.addArea(areaDetailDto)

    override fun updateArea(areaDetailDto: AreaDetailDto): Observable<Response<ResponseBody>> = apiHelper.updateArea(areaDetailDto)

    /**
     * Both dates are plain strings passed through unchanged. Their format is not checked here.
     */
    override fun getHistory(fromDate: String,toDate: String): Observable<Response<HistoryMainDto>> = apiHelper.getHistory(fromDate,toDate)

    override fun updateAreaSettings(updateAreaSettingDto: UpdateAreaSettingDto): Observable<Response<ResponseBody>> = apiHelper.updateAreaSettings(updateAreaSettingDto)

    override fun getPaymentInfo(id: String): Observable<Response<PaymentInfoDto>> = apiHelper.getPaymentInfo(id)

    override fun addUpdateAreaAvailabilities(updateAreaAvailabilityDto: UpdateAreaAvailabilityDto): Observable<Response<ResponseBody>> = apiHelper.addUpdateAreaAvailabilities(updateAreaAvailabilityDto)

    override fun sendPaymentEmail(email: SendPaymentEmailRepository.EmailDto): Observable<Response<ResponseBody>> = apiHelper.sendPaymentEmail(email)

    override fun addReservation(addReservation: AddReservation): Observable<Response<ReservationDto>> = apiHelper.addReservation(addReservation)

    override fun getPublicAreas(latitude: Double,longitude: Double,radius: Int): Observable<Response<ArrayList<PublicAreaDto>>> = apiHelper.getPublicAreas(latitude,longitude,radius)

    override fun addHeadUp(addHeadsUpModel: AddHeadsUpRepository.AddHeadsUpModel): Observable<Response<ResponseBody>> = apiHelper.addHeadUp(addHeadsUpModel)

    /**
     * All five multipart pieces are built by the caller. This method only forwards them in the
     * same order.
     */
    override fun uploadAreaDoc(documentId: RequestBody, areaId: RequestBody,title: RequestBody,description: RequestBody,file: MultipartBody.Part): Observable<Response<AreaDetailDocumentDetailDto>> = apiHelper.uploadAreaDoc(documentId,areaId,title,description,file)

    override fun deleteAreaDoc(deleteAreaDoc: DeleteAreaDocRepository.DeleteAreaDoc): Observable<Response<ResponseBody>> = apiHelper.deleteAreaDoc(deleteAreaDoc)

    override fun addFreeAdmission(addFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<AreaDetailFreeAdmissionDto>> = apiHelper.addFreeAdmission(addFreeAdmission)

    override fun updateFreeAdmission(updateFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<AreaDetailFreeAdmissionDto>> = apiHelper.updateFreeAdmission(updateFreeAdmission)

    override fun deleteFreeAdmission(deleteFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<ResponseBody>> = apiHelper.deleteFreeAdmission(deleteFreeAdmission)

    override fun applyGuestCard(applyGuestCard: IGuestCardApi.ApplyGuestCard): Observable<Response<PermitAreaDto>> = apiHelper.applyGuestCard(applyGuestCard)

    /**
     * Like uploadAreaDoc, the id and file part arrive already encoded as multipart values.
     */
    override fun uploadGuestCardDoc(id: RequestBody,part: MultipartBody.Part): Observable<Response<ResponseBody>> = apiHelper.uploadGuestCardDoc(id,part)

    override fun getGuestCardAreaDetails(areaId: String): Observable<Response<PermitAreaDetailDto>> = apiHelper.getGuestCardAreaDetails(areaId)

    override fun useGuestCard(useGuestCard: IGuestCardApi.UseGuestCard): Observable<Response<ResponseBody>> = apiHelper.useGuestCard(useGuestCard)

    /**
     * The parameter is nullable, and null is passed to apiHelper as it is.
     */
    override fun registerNotification(registerNotificationDto: RegisterNotificationDto?): Observable<Response<ResponseBody>> = apiHelper.registerNotification(registerNotificationDto)

    override fun sendEmail(sendSupportEmail: ISupportApi.SendSupportEmail): Observable<Response<ResponseBody>> = apiHelper.sendEmail(sendSupportEmail)

    /**
     * areaId and reservationId may be null, while the two Boolean flags are always sent. All six
     * values keep their order into apiHelper.
     */
    override fun getEstimate(areaId: String?,startDateTime: String,endDateTime: String,useRewardPoints: Boolean,reservationId: String?, isPublicArea: Boolean): Observable<Response<ParkingEstimatesRepository.EstimateModel>> = apiHelper.getEstimate(areaId,startDateTime,endDateTime,useRewardPoints,reservationId,isPublicArea)

    /**
     * The news methods here act only on the local database. getNews above fetches from the server,
     * and addAllNews is how a fetched list reaches storage.
     */
    override fun addOrUpdateNews(newsDto: NewsDto) =  dbHelper.addOrUpdateNews(newsDto)

    override fun addAllNews(newsList: ArrayList<NewsDto>) = dbHelper.addAllNews(newsList)

    override fun getAllNews() = dbHelper.getAllNews()

    /**
     * The count comes from dbHelper, so it reflects only news already saved locally.
     */
    override fun getNewNewCount(): Int = dbHelper.getNewNewCount()

    /**
     * The contact info has a local pair here and a server fetch in getContactInfo. Nothing copies
     * one into the other automatically.
     */
    override fun setContactDb(contactDto: ContactDto) = dbHelper.setContactDb(contactDto)

    override fun getContactDb() = dbHelper.getContactDb()

    override fun extendReservation(extendReservationModel: ExtendReservationRepository.ExtendReservationModel): Observable<Response<ResponseBody>> = apiHelper.extendReservation(extendReservationModel)

    override fun getReservationDetail(id: String): Observable<Response<ReservationDto>> = apiHelper.getReservationDetail(id)

    /**
     * Alarms are stored locally and looked up or removed by reservation id.
     * cancelFutureReservation and endParking do not touch them.
     */
    override fun addAlarm(alarmDto: AlarmDto) = dbHelper.addAlarm(alarmDto)

    override fun removeAlarm(reservationId: String) = dbHelper.removeAlarm(reservationId)

    override fun getAlarm(reservationId: String) = dbHelper.getAlarm(reservationId)

    /**
     * Takes an Int code rather than coordinates. The result type is the same list type as
     * getParkingAreas.
     */
    override fun getParkingAreasByCode(code: Int): Observable<Response<ArrayList<ParkingArea>>> = apiHelper.getParkingAreasByCode(code)

    override fun getRewardPoints(): Observable<Response<RewardPlotPointsDto>> = apiHelper.getRewardPoints()

    override fun redeemPromoCode(promoCodeDto: RedeemPromoRepository.PromoCodeDto): Observable<Response<RewardPlotPointsDto>> = apiHelper.redeemPromoCode(promoCodeDto)

    override fun getErrors(lang: String): Observable<Response<ErrorMessagesDto>> = apiHelper.getErrors(lang)

    override fun getAllParkingAreas(latitude: Double,longitude: Double,radius: Int): Observable<Response<ArrayList<ParkingArea>>> = apiHelper.getAllParkingAreas(latitude,longitude,radius)

    override fun getAreaSlots(areaId: String): Observable<Response<ArrayList<AreaSlotDto>>> = apiHelper.getAreaSlots(areaId)

    override fun requestWhiteUser(requestWhiteUser: RequestWhiteUserRepository.RequestWHiteUserDto): Observable<Response<ResponseBody>> = apiHelper.requestWhiteUser(requestWhiteUser)

    override fun verifiyInvitationCode(code: String): Observable<Response<ResponseBody>> = apiHelper.verifiyInvitationCode(code)

    override fun cancelFutureReservation(cancelReservation: CancelReservationRepository.CancelReservationModel): Observable<Response<ResponseBody>> = apiHelper.cancelFutureReservation(cancelReservation)

    override fun approveOrRejectFutureReservation(approveOrRejectModel: ApproveOrRejectReservationRepository.ApproveOrRejectReservationModel): Observable<Response<ResponseBody>> = apiHelper.approveOrRejectFutureReservation(approveOrRejectModel)

    override fun getAreaNotAvailableSchedule(areaId: String): Observable<Response<ArrayList<ScheduleMainDto>>> = apiHelper.getAreaNotAvailableSchedule(areaId)

    override fun getGuide(): Boolean {
        return preferencesHelper.getGuide()
    }

    /**
     * The setter accepts null, but getFirebaseToken returns a non-null String. preferencesHelper
     * decides what a null store reads back as.
     */
    override fun setFirebaseToken(token: String?) = preferencesHelper.setFirebaseToken(token)


    override fun getFirebaseToken(): String= preferencesHelper.getFirebaseToken()

    /**
     * Unlike the other remote calls, the result is a bare AddCardDto rather than a Retrofit
     * Response, so no HTTP status is available to the caller. The card fields are passed as raw
     * strings in the order given.
     */
    override fun addPayLikeCreditCard(key: String,cardNumber: String,expiryMonth: String,expiryYear: String,cvcCode: String): Observable<AddCardDto> = apiHelper.addPayLikeCreditCard(key,cardNumber,expiryMonth,expiryYear,cvcCode)

    /**
     * Sends an AddCardModel to the app's own API and returns a Response like the other calls. It
     * is separate from addPayLikeCreditCard above.
     */
    override fun addCard(addCardModel: AddCardRepository.AddCardModel): Observable<Response<ResponseBody>> = apiHelper.addCard(addCardModel)

    /**
     * Returns true only when the stored type is neither NOT_LOGGED_IN nor APP_LOGIN. For example,
     * APP_LOGIN gives false, and any other stored Int, including one that matches no LoggedInType
     * constant, gives true. The preference is read twice.
     */
    override fun isUserLoggedIn(): Boolean = preferencesHelper.getLoggedInType() != LoggedInType.NOT_LOGGED_IN && preferencesHelper.getLoggedInType() != LoggedInType.APP_LOGIN

    /**
     * Unlike most send calls here, which return a bare ResponseBody, this returns an SmsDto.
     */
    override fun sendSms(sendSmsModel: SendSmsRepository.SendSmsModel): Observable<Response<SmsDto>> = apiHelper.sendSms(sendSmsModel)
}
