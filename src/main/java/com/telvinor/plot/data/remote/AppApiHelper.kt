/*
 * Implements ApiHelper as a thin pass-through from the data layer to Retrofit service interfaces,
 * with no logic, caching or checks of its own. Each method asks AppController for one of four
 * Retrofit instances, builds a proxy for the matching service interface (user, areas, activities,
 * vehicles, payments, guest card, support and others) and returns that proxy's Observable
 * unchanged. The class holds no fields and imposes no order of calls, and every call builds a new
 * proxy. Choosing the instance is the only decision made here: most endpoints use
 * getRetrofitInstance; loginUser, refreshToken, getGoogleAddresses and getErrors use
 * getNoHeaderRetrofitInstance; signUp, sendCode, verifyAndNewPassword and verifiyInvitationCode
 * use getBasicAuthRetrofit; and addPayLikeCreditCard uses getUntrustedRetroInstance.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.AppController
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
import com.telvinor.plot.models.AlreadyUserDto
import com.telvinor.plot.models.AppSettingsDto
import com.telvinor.plot.models.AreaSlotDto
import com.telvinor.plot.models.AuthTokenDto
import com.telvinor.plot.models.ContactDto
import com.telvinor.plot.models.ErrorMessagesDto
import com.telvinor.plot.models.FaqDto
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

/**
 * Has no fields and no constructor arguments, so all Retrofit setup lives in AppController and one
 * instance can serve every caller.
 */
class AppApiHelper : ApiHelper {

    /**
     * Credentials, client fields and languageCode are forwarded in the same order with no trimming
     * or encoding here. Like refreshToken, it uses getNoHeaderRetrofitInstance, not the instance
     * used by calls such as getProfile.
     */
    override fun loginUser(
        clientId: String,
        clientSecret: String,
        username: String,
        password: String,
        grantType: String,
        scope: String,
        languageCode: String
    ): Observable<Response<AuthTokenDto>> {
        return AppController.getNoHeaderRetrofitInstance().create(IUserApi::class.java).loginUser(
            clientId,
            clientSecret,
            username,
            password,
            grantType,
            scope,
            languageCode
        )
    }

    /**
     * The refreshed AuthTokenDto is only handed back to the subscriber; nothing in this class
     * stores it, so the caller must keep the new token itself.
     */
    override fun refreshToken(clientId: String, clientSecret: String, grantType: String, scope: String, refreshToken: String): Observable<Response<AuthTokenDto>> {
        return AppController.getNoHeaderRetrofitInstance().create(IUserApi::class.java).refreshToken(
            clientId,
            clientSecret,
            grantType,
            scope,
            refreshToken
        )
    }

    /**
     * Returns Response<ProfileDto>. With Retrofit's RxJava adapter, an HTTP error status arrives
     * as a normal emission to be checked with isSuccessful, not through onError; only network or
     * conversion failures reach onError. The same holds for every Response-wrapped method in this
     * class.
     */
    override fun getProfile(): Observable<Response<ProfileDto>> {
        return AppController.getRetrofitInstance().create(IUserApi::class.java).getProfile()
    }

    /**
     * Latitude, longitude and radius go to the server unchanged, with no range check or rounding
     * here. For example, a radius of 0 or a latitude of 95.0 is still sent as given.
     */
    override fun getParkingAreas(latitude: Double, longitude: Double, radius: Int): Observable<Response<ArrayList<ParkingArea>>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).getParkingAreas(latitude, longitude, radius)
    }

    /**
     * Takes the query as a ready map, so the caller must supply every key the request needs. It is
     * one of the four calls made through getNoHeaderRetrofitInstance.
     */
    override fun getGoogleAddresses(options: Map<String, String>): Observable<Response<PlacesDto>> {
        return AppController.getNoHeaderRetrofitInstance().create(IGetPlacesApi::class.java).getGoogleAddresses(options)
    }

    /**
     * Built on getBasicAuthRetrofit, like sendCode, verifyAndNewPassword and
     * verifiyInvitationCode. The reply is a raw ResponseBody, so the caller reads any content it
     * needs.
     */
    override fun signUp(signUp: SignUp): Observable<Response<ResponseBody>> {
        return AppController.getBasicAuthRetrofit().create(IUserApi::class.java).signUp(signUp)
    }

    override fun getActivitiesCount(): Observable<Response<ActivitiesCountDto>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java)
            .getActivitiesCount()
    }

    /**
     * The id is passed through unchanged. An empty or unknown id is not caught here and shows only
     * in the server's response.
     */
    override fun getParkingAreaDetails(id: String): Observable<Response<ParkingAreaDetailsDto>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .getParkingAreaDetails(id)
    }

    override fun getNews(): Observable<Response<ArrayList<NewsDto>>> {
        return AppController.getRetrofitInstance().create(INewsApi::class.java).getNews()
    }

    override fun getContactInfo(): Observable<Response<ContactDto>> {
        return AppController.getRetrofitInstance().create(ISupportApi::class.java).getContactInfo()
    }

    override fun getFaqs(): Observable<Response<ArrayList<FaqDto>>> {
        return AppController.getRetrofitInstance().create(ISupportApi::class.java).getFaqs()
    }

    /**
     * The reply body is raw, so the caller gets no updated profile and must call getProfile again
     * if it needs one.
     */
    override fun addRole(alreadyUserDto: AlreadyUserDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IUserApi::class.java).addRole(alreadyUserDto)
    }

    override fun sendCode(sendCodeDto: SendCodeDto): Observable<Response<ResponseBody>> {
        return AppController.getBasicAuthRetrofit().create(IUserApi::class.java).sendCode(sendCodeDto)
    }

    override fun updateProfile(updateProfileDto: UpdateProfileDto): Observable<Response<ProfileDto>> {
        return AppController.getRetrofitInstance().create(IUserApi::class.java).updateProfile(updateProfileDto)
    }

    /**
     * Unlike sendCode and verifyAndNewPassword, this goes through getRetrofitInstance, the same
     * instance as the signed-in calls.
     */
    override fun verifyCode(verifyCodeDto: VerifyCodeDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IUserApi::class.java).verifyCode(verifyCodeDto)
    }

    /**
     * Uses getRetrofitInstance, while verifyAndNewPassword below uses getBasicAuthRetrofit. The
     * two password calls therefore go through different instances.
     */
    override fun oldAndNewPassword(oldAndNewPasswordDto: OldAndNewPasswordDto) :  Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IUserApi::class.java).oldAndNewPassword(oldAndNewPasswordDto)
    }

    override fun verifyAndNewPassword(verifyAndNewPasswordDto: VerifyAndNewPasswordDto) :  Observable<Response<ResponseBody>> {
        return AppController.getBasicAuthRetrofit().create(IUserApi::class.java).verifyAndNewPassword(verifyAndNewPasswordDto)
    }

    override fun getActivities(): Observable<Response<ActivitiesDto>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java).getActivities()
    }

    /**
     * Returns the ReservationDto from the reply, so a caller can update its view from that reply
     * instead of fetching the reservation again.
     */
    override fun endParking(reservationModel: EndParkingRepository.ReservationModel): Observable<Response<ReservationDto>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java).endParking(reservationModel)
    }

    /**
     * Sends the whole AreaDto as given. Any field the caller leaves unset is sent in that state.
     */
    override fun updateAreaStatus(area: AreaDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).updateAreaStatus(area)
    }

    override fun getAppSettingsApi(): Observable<Response<AppSettingsDto>> {
        return AppController.getRetrofitInstance().create(IAppSettingsApi::class.java).getAppSettingsApi()
    }

    /**
     * Pairs with getAppSettingsApi but returns only a raw body, so the caller must keep the
     * settings it sent as its current copy.
     */
    override fun updateAppSettingsApi(appSettingsDto: AppSettingsDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAppSettingsApi::class.java).updateAppSettingsApi(appSettingsDto)
    }

    /**
     * Returns the created VehicleDto; updateVehicleInfo returns one too. deleteVehicle and
     * updateDefaultVehicle return only a raw body.
     */
    override fun addVehicle(addVehicle: AddVehicleRepository.AddVehicle): Observable<Response<VehicleDto>> {
        return AppController.getRetrofitInstance().create(IVehiclesApi::class.java).addVehicle(addVehicle)
    }

    override fun updateDefaultVehicle(updateDefaultVehicle: UpdateDefaultVehicleRepository.DefaultVehicle): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IVehiclesApi::class.java).updateDefaultVehicle(updateDefaultVehicle)
    }

    override fun updateVehicleInfo(updateVehicleInfo: UpdateVehicleInfoRepository.UpdateVehicle): Observable<Response<VehicleDto>> {
        return AppController.getRetrofitInstance().create(IVehiclesApi::class.java).updateVehicleInfo(updateVehicleInfo)
    }

    override fun deleteVehicle(deleteVehicle: DeleteVehicleRepository.DeleteVehicle): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IVehiclesApi::class.java).deleteVehicle(deleteVehicle)
    }

    /**
     * The registration number is forwarded as typed. Spacing and letter case are not normalised
     * here.
     */
    override fun getVehicleDMRInfo(regNo: String): Observable<Response<DMRDto>> {
        return AppController.getRetrofitInstance().create(IVehiclesApi::class.java).getVehicleDMRInfo(regNo)
    }

    override fun updateDefaultPayment(updatePayment: UpdateDefaultPaymentRepository.UpdatePayment): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IPaymentsApi::class.java).updateDefaultPayment(updatePayment)
    }

    /**
     * Paired with updateDefaultPayment, it also returns a raw body, so any change in the default
     * payment method must be read back separately.
     */
    override fun deletePaymentMethod(removePayment: RemovePaymentRepository.RemovePayment): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IPaymentsApi::class.java).deletePaymentMethod(removePayment)
    }

    override fun getAreaDetail(areaId: String): Observable<Response<AreaDetailDto>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).getAreaDetail(areaId)
    }

    /**
     * Both dates are plain strings passed straight through. Their format, and whether fromDate
     * comes before toDate, are not checked here.
     */
    override fun getHistory(fromDate: String, toDate: String): Observable<Response<HistoryMainDto>> {
        return AppController.getRetrofitInstance().create(IHistoryApi::class.java).getHistory(fromDate, toDate)
    }

    /**
     * addArea returns the stored AreaDetailDto, while updateArea below returns only a raw body.
     */
    override fun addArea(areaDetailDto: AreaDetailDto): Observable<Response<AreaDetailDto>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).addArea(areaDetailDto)
    }

    override fun updateArea(areaDetailDto: AreaDetailDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).updateArea(areaDetailDto)
    }

    /**
     * Goes to IAreasApi like the other area writes, using the same getRetrofitInstance.
     */
    override fun updateAreaSettings(updateAreaSettingDto: UpdateAreaSettingDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .updateAreaSettings(updateAreaSettingDto)
    }


    /**
     * The id is forwarded unchanged to IPaymentsApi.getPaymentInfo.
     */
    override fun getPaymentInfo(id: String): Observable<Response<PaymentInfoDto>> {
        return AppController.getRetrofitInstance().create(IPaymentsApi::class.java).getPaymentInfo(id)
    }

    override fun sendPaymentEmail(email: SendPaymentEmailRepository.EmailDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IPaymentsApi::class.java).sendPaymentEmail(email)
    }

    /**
     * Sends a single UpdateAreaAvailabilityDto for both adding and updating availability; the
     * method does not tell the two cases apart.
     */
    override fun addUpdateAreaAvailabilities(updateAreaAvailabilityDto: UpdateAreaAvailabilityDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .addUpdateAreaAvailabilities(
                updateAreaAvailabilityDto
            )
    }

    /**
     * Returns the ReservationDto from the server's reply.
     */
    override fun addReservation(addReservation: AddReservation): Observable<Response<ReservationDto>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java)
            .addReservation(addReservation)
    }

    /**
     * Takes the same three arguments as getParkingAreas, but calls a separate endpoint and yields
     * PublicAreaDto items instead of ParkingArea.
     */
    override fun getPublicAreas(latitude: Double, longitude: Double, radius: Int): Observable<Response<ArrayList<PublicAreaDto>>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).getPublicAreas(latitude, longitude, radius)
    }

    override fun addHeadUp(addHeadsUpModel: AddHeadsUpRepository.AddHeadsUpModel): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).addHeadUp(addHeadsUpModel)
    }

    /**
     * The caller builds every part before calling: each text field as a RequestBody and the file
     * as a MultipartBody.Part. The four text parts share one type, so the argument order must
     * match IAreasApi.uploadAreaDoc; swapping title and description would still compile.
     */
    override fun uploadAreaDoc(
        documentId: RequestBody,
        areaId: RequestBody,
        title: RequestBody,
        description: RequestBody,
        file: MultipartBody.Part
    ): Observable<Response<AreaDetailDocumentDetailDto>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java).uploadAreaDoc(
            documentId,
            areaId,
            title,
            description,
            file
        )
    }

    /**
     * Takes a DeleteAreaDoc model rather than a bare id and returns a raw body.
     */
    override fun deleteAreaDoc(deleteAreaDoc: DeleteAreaDocRepository.DeleteAreaDoc): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .deleteAreaDoc(deleteAreaDoc)
    }

    /**
     * addFreeAdmission and updateFreeAdmission both return an AreaDetailFreeAdmissionDto.
     * deleteFreeAdmission takes a full DTO too but returns only a raw body.
     */
    override fun addFreeAdmission(addFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<AreaDetailFreeAdmissionDto>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .addFreeAdmission(addFreeAdmission)
    }

    override fun updateFreeAdmission(updateFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<AreaDetailFreeAdmissionDto>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .updateFreeAdmission(updateFreeAdmission)
    }

    override fun deleteFreeAdmission(deleteFreeAdmission: AreaDetailFreeAdmissionDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .deleteFreeAdmission(deleteFreeAdmission)
    }

    /**
     * The request type is nested in IGuestCardApi, not in a repository class as most request
     * models here are.
     */
    override fun applyGuestCard(applyGuestCard: IGuestCardApi.ApplyGuestCard): Observable<Response<PermitAreaDto>> {
        return AppController.getRetrofitInstance().create(IGuestCardApi::class.java)
            .applyGuestCard(applyGuestCard)
    }

    /**
     * The part parameter is named File with a capital letter. It is the MultipartBody.Part passed
     * second, after the id part.
     */
    override fun uploadGuestCardDoc(
        id: RequestBody,
        File: MultipartBody.Part
    ): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IGuestCardApi::class.java)
            .uploadGuestCardDoc(id, File)
    }

    override fun getGuestCardAreaDetails(areaId: String): Observable<Response<PermitAreaDetailDto>> {
        return AppController.getRetrofitInstance().create(IGuestCardApi::class.java)
            .getGuestCardAreaDetails(areaId)
    }

    override fun useGuestCard(useGuestCard: IGuestCardApi.UseGuestCard): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IGuestCardApi::class.java)
            .useGuestCard(useGuestCard)
    }

    /**
     * The DTO is nullable and is forwarded as it is, even when null; this method does not check
     * it.
     */
    override fun registerNotification(registerNotificationDto: RegisterNotificationDto?): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IUserApi::class.java)
            .registerNotification(registerNotificationDto)
    }

    override fun sendEmail(sendSupportEmail: ISupportApi.SendSupportEmail): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(ISupportApi::class.java)
            .sendEmail(sendSupportEmail)
    }

    /**
     * areaId and reservationId may be null and are forwarded as null. The two Booleans are not
     * next to each other in this call, but a swap between useRewardPoints and isPublicArea, or
     * between the two date strings, would still compile. The order must match
     * IActivitiesApi.getEstimate.
     */
    override fun getEstimate(areaId: String?, startDateTime: String, endDateTime: String, useRewardPoints: Boolean, reservationId: String?, isPublicArea: Boolean): Observable<Response<ParkingEstimatesRepository.EstimateModel>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java)
            .getEstimate(areaId, startDateTime, endDateTime, useRewardPoints, reservationId, isPublicArea)
    }

    override fun extendReservation(extendReservationModel: ExtendReservationRepository.ExtendReservationModel): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java)
            .extendReservation(extendReservationModel)

    }

    /**
     * The id is forwarded as given and yields the same ReservationDto type as addReservation and
     * endParking.
     */
    override fun getReservationDetail(id: String): Observable<Response<ReservationDto>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java)
            .getReservationDetail(id)
    }

    /**
     * The code is an Int passed unchanged; there are no latitude or radius arguments here, unlike
     * the other area searches.
     */
    override fun getParkingAreasByCode(code: Int): Observable<Response<ArrayList<ParkingArea>>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .getParkingAreasByCode(code)
    }

    // For Getting Reward Points
    override fun getRewardPoints(): Observable<Response<RewardPlotPointsDto>> {
        // Uses IPromoCodes, the same interface as redeemPromoCode. Both yield RewardPlotPointsDto,
        // so the caller can handle both replies alike.
        return AppController.getRetrofitInstance().create(IPromoCodes::class.java).getRewardPoints()
    }

    override fun redeemPromoCode(promoCodeDto: RedeemPromoRepository.PromoCodeDto): Observable<Response<RewardPlotPointsDto>> {
        return AppController.getRetrofitInstance().create(IPromoCodes::class.java)
            .redeemPromoCode(promoCodeDto)
    }

    // For Getting Errors Messages From API
    override fun getErrors(lang: String): Observable<Response<ErrorMessagesDto>> {
        // Fetched through getNoHeaderRetrofitInstance, like loginUser and refreshToken. The lang
        // code is passed as given.
        return AppController.getNoHeaderRetrofitInstance().create(IErrorMessagesApi::class.java)
            .getErrors(lang)
    }

    /**
     * Same arguments and result type as getParkingAreas, but sent to a separate IAreasApi method.
     */
    override fun getAllParkingAreas(latitude: Double, longitude: Double, radius: Int): Observable<Response<ArrayList<ParkingArea>>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .getAllParkingAreas(latitude, longitude, radius)
    }

    override fun getAreaSlots(areaId: String): Observable<Response<ArrayList<AreaSlotDto>>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .getAreaSlots(areaId)
    }

    /**
     * The request type is named RequestWHiteUserDto, with a capital H, in
     * RequestWhiteUserRepository.
     */
    override fun requestWhiteUser(requestWhiteUser: RequestWhiteUserRepository.RequestWHiteUserDto): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .requestWhiteUser(requestWhiteUser)
    }

    /**
     * Built on getBasicAuthRetrofit and sends the code string as given, with no format check.
     */
    override fun verifiyInvitationCode(code: String): Observable<Response<ResponseBody>> {
        return AppController.getBasicAuthRetrofit().create(IUserApi::class.java)
            .verifiyInvitationCode(code)
    }

    /**
     * Returns a raw body, so the caller gets no updated reservation and must fetch it again if
     * needed.
     */
    override fun cancelFutureReservation(cancelReservation: CancelReservationRepository.CancelReservationModel): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java)
            .cancelFutureReservation(cancelReservation)
    }

    /**
     * Approve and reject share one model and one endpoint; which action is taken depends on the
     * model's contents.
     */
    override fun approveOrRejectFutureReservation(approveOrRejectModel: ApproveOrRejectReservationRepository.ApproveOrRejectReservationModel): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(IActivitiesApi::class.java)
            .approveOrRejectFutureReservation(approveOrRejectModel)
    }

    /**
     * Returns a list of ScheduleMainDto for the given area, with the id passed unchanged.
     */
    override fun getAreaNotAvailableSchedule(areaId: String): Observable<Response<ArrayList<ScheduleMainDto>>> {
        return AppController.getRetrofitInstance().create(IAreasApi::class.java)
            .getAreaNotAvailableSchedule(areaId)
    }

    /**
     * The only method built on getUntrustedRetroInstance, and the only one that returns the body
     * type directly instead of a Response. With Retrofit's RxJava adapter, a non-2xx status then
     * reaches onError as an HttpException. The key and card fields are strings passed unchanged,
     * so formatting them is the caller's job.
     */
    override fun addPayLikeCreditCard(
        key: String,
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        cvcCode: String
    ): Observable<AddCardDto> {
        return AppController.getUntrustedRetroInstance().create(IPaymentsApi::class.java)
            .addPayLikeCreditCard(
                key,
                cardNumber,
                expiryMonth,
                expiryYear,
                cvcCode
            )
    }

    /**
     * Unlike addPayLikeCreditCard, this uses getRetrofitInstance and returns a Response-wrapped
     * raw body from ICardApi.
     */
    override fun addCard(addCardModel: AddCardRepository.AddCardModel): Observable<Response<ResponseBody>> {
        return AppController.getRetrofitInstance().create(ICardApi::class.java).addCard(addCardModel)
    }

    /**
     * Returns an SmsDto, whereas sendCode, the other user call that appears to send a code,
     * returns only a raw body.
     */
    override fun sendSms(sendSmsModel: SendSmsRepository.SendSmsModel): Observable<Response<SmsDto>> {
        return AppController.getRetrofitInstance().create(IUserApi::class.java).sendSms(sendSmsModel)
    }

}
