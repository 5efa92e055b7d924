/*
 * Declares the Retrofit endpoints for account work: token login and refresh against a separate
 * identity host, profile read and update, invitation-code check, push subscription, registration,
 * password reset and change, verification codes, SMS sending and adding a role. Each method
 * returns an RxJava Observable of a Retrofit Response, so subscribers read the status and body
 * themselves. The interface holds no state, and callers decide the order of calls, such as sending
 * a code before verifying it.
 */
package com.telvinor.plot.data.remote

import com.telvinor.plot.data.repos.SendSmsRepository
import com.telvinor.plot.models.AlreadyUserDto
import com.telvinor.plot.models.AuthTokenDto
import com.telvinor.plot.models.OldAndNewPasswordDto
import com.telvinor.plot.models.RegisterNotificationDto
import com.telvinor.plot.models.SendCodeDto
import com.telvinor.plot.models.SignUp
import com.telvinor.plot.models.SmsDto
import com.telvinor.plot.models.UpdateProfileDto
import com.telvinor.plot.models.VerifyAndNewPasswordDto
import com.telvinor.plot.models.VerifyCodeDto
import com.telvinor.plot.models.profile.ProfileDto

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface IUserApi {
    /**
     * The absolute URL replaces the Retrofit base URL, so tokens come from the identity host while
     * the other endpoints use relative paths. Values are sent as form fields, including grant_type
     * and scope, and the caller chooses all of them.
     */
    @FormUrlEncoded
    @POST("https://id.auth-service.example/connect/token")
    fun loginUser(@Field("client_id") client_id: String,
                  @Field("client_secret") client_secret: String,
                  @Field("username") username: String,
                  @Field("password") password: String,
                  @Field("grant_type") grant_type: String,
                  @Field("scope") scope: String,
                  @Field("languageCode") languageCode: String): Observable<Response<AuthTokenDto>>

    /**
     * Uses the same token endpoint as loginUser. The caller supplies the grant_type that goes with
     * refresh_token, and the new AuthTokenDto arrives inside the Response.
     */
    @FormUrlEncoded
    @POST("https://id.auth-service.example/connect/token")
    fun refreshToken(@Field("client_id") client_id: String,
                     @Field("client_secret") client_secret: String,
                     @Field("grant_type") grant_type: String,
                     @Field("scope") scope: String,
                     @Field("refresh_token") refreshToken: String): Observable<Response<AuthTokenDto>>


    @GET("PayAccount/GetProfile")
    fun getProfile(): Observable<Response<ProfileDto>>

    @PUT("User/UpdateProfile")
    fun updateProfile(@Body updateProfileDto: UpdateProfileDto): Observable<Response<ProfileDto>>

    @GET("User/CheckInvitationCode")
    fun verifiyInvitationCode(@Query("Code") code: String): Observable<Response<ResponseBody>>

    @POST("User/PushNotificationSubscription")
    fun registerNotification(@Body registerNotificationDto: RegisterNotificationDto?): Observable<Response<ResponseBody>>

    @POST("User/Register")
    fun signUp(@Body signUp: SignUp): Observable<Response<ResponseBody>>

    @PUT("User/ResetPassword")
    fun verifyAndNewPassword(@Body verifyAndNewPasswordDto: VerifyAndNewPasswordDto): Observable<Response<ResponseBody>>

    @PUT("User/UpdatePassword")
    fun oldAndNewPassword(@Body oldAndNewPasswordDto: OldAndNewPasswordDto): Observable<Response<ResponseBody>>

    @POST("VerificationCode/SendVerificationCode")
    fun sendCode(@Body sendCodeDto: SendCodeDto): Observable<Response<ResponseBody>>

    @POST("VerificationCode/VerifyCode")
    fun verifyCode(@Body verifyCodeDto: VerifyCodeDto): Observable<Response<ResponseBody>>



    @POST("VerificationCode/SendSms")
    fun sendSms(@Body sendSmsModel: SendSmsRepository.SendSmsModel): Observable<Response<SmsDto>>


    @POST("PayAccount/BlitzUserAddRole")
    fun addRole(@Body alreadyUserDto: AlreadyUserDto): Observable<Response<ResponseBody>>
}
