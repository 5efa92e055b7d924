/*
 * Hands out the app's view models, each scoped to the fragment, dialog or activity passed in.
 * Every function builds a fresh view model, wraps it in ViewModelFactory, and asks
 * ViewModelProviders for that type from the owner's ViewModelStore. The provider returns the
 * instance already stored there, or otherwise has the factory supply one. The class holds no state
 * of its own; the owner's store is the only shared state. So two calls with the same owner and
 * type return the same object, while different owners get separate ones.
 */
package com.telvinor.plot.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.telvinor.plot.LaunchVM
import com.telvinor.plot.base.ViewModelFactory
import com.telvinor.plot.ui.activity.viewmodels.ActivityDialogVM
import com.telvinor.plot.ui.activity.viewmodels.EndParkingVM
import com.telvinor.plot.ui.activity.viewmodels.ParkingRecieptVM
import com.telvinor.plot.ui.activity.viewmodels.RouteFragmentVM
import com.telvinor.plot.ui.area.management.AreaManageVM
import com.telvinor.plot.ui.area.management.step1.AreaManageStep1VM
import com.telvinor.plot.ui.area.management.step2.AreaManageStep2VM
import com.telvinor.plot.ui.area.management.step3.AreaManageStep3VM
import com.telvinor.plot.ui.area.management.step4.AreaManageStep4VM
import com.telvinor.plot.ui.area.viewmodels.AreaDialogVM
import com.telvinor.plot.ui.area.viewmodels.AreaGuideVM
import com.telvinor.plot.ui.faq.viewmodels.FaqBSVM
import com.telvinor.plot.ui.guestcard.apply.ApplyGuestCardVM
import com.telvinor.plot.ui.guestcard.detail.GuestCardDetailVM
import com.telvinor.plot.ui.guestcard.detail.WeeklyScheduleVM
import com.telvinor.plot.ui.guestcard.use.UseGuestCardVM
import com.telvinor.plot.ui.guide.GuideVM
import com.telvinor.plot.ui.history.HistoryFragmentVM
import com.telvinor.plot.ui.history.ParkingHistoryRecieptVM
import com.telvinor.plot.ui.history.graph.GraphHistoryFragmentVM
import com.telvinor.plot.ui.history.history.FilteredHistoryFragmentVM
import com.telvinor.plot.ui.home.viewmodels.FullScreenImageVM
import com.telvinor.plot.ui.home.viewmodels.HomeFragVM
import com.telvinor.plot.ui.invite.InviteBSVM
import com.telvinor.plot.ui.loginsignup.viewmodels.AlreadyUserVM
import com.telvinor.plot.ui.loginsignup.viewmodels.ForgotPasswordVM
import com.telvinor.plot.ui.loginsignup.viewmodels.LoginVM
import com.telvinor.plot.ui.loginsignup.viewmodels.PasswordVM
import com.telvinor.plot.ui.loginsignup.viewmodels.PincodeVM
import com.telvinor.plot.ui.loginsignup.viewmodels.SignUpVM
import com.telvinor.plot.ui.misc.ProgressDialogVM
import com.telvinor.plot.ui.multiparking.MultiParkingVM
import com.telvinor.plot.ui.payments.viewmodels.PaymentWebViewVM
import com.telvinor.plot.ui.payments.viewmodels.PaymentsDialogVM
import com.telvinor.plot.ui.profile.viewmodels.ProfileBSVM
import com.telvinor.plot.ui.reservation.HeadsUpDialogVM
import com.telvinor.plot.ui.reservation.HeadsUpSupportDialogVM
import com.telvinor.plot.ui.reservation.ImageFragmentVM
import com.telvinor.plot.ui.reservation.ReservationFragmentVM
import com.telvinor.plot.ui.reservation.addressdetail.AddressDetailVM
import com.telvinor.plot.ui.reservation.areanotavailable.AreaNotAvailableDialogVM
import com.telvinor.plot.ui.settings.viewmodels.SettingsBSVM
import com.telvinor.plot.ui.splash.viewmodels.SplashVM
import com.telvinor.plot.ui.support.sendemail.SendEmailVM
import com.telvinor.plot.ui.support.viewmodels.SupportBSVM
import com.telvinor.plot.ui.terms.viewmodels.TermsVM
import com.telvinor.plot.ui.updates.viewmodels.NewsDetailsDialogVM
import com.telvinor.plot.ui.updates.viewmodels.ReservationAreaInfoDialogVM
import com.telvinor.plot.ui.updates.viewmodels.UpdatesBSVM
import com.telvinor.plot.ui.vehicles.viewmodels.CustomDialogVM
import com.telvinor.plot.ui.vehicles.viewmodels.VehiclesDialogVM

/**
 * Has no members outside the companion, so an instance would hold nothing, and callers reach the
 * functions through the class name.
 */
class ViewModelProviderFactory {
    /**
     * These functions keep no fields. Because their parameters are non-null Kotlin types, a Java
     * caller passing null gets a NullPointerException before any provider is built.
     */
    companion object {

        /**
         * SplashVM() is evaluated first and then wrapped. of() then builds a provider over the
         * fragment's ViewModelStore, and get() looks under a key made from SplashVM's canonical
         * class name. Example: the first call from fragment F stores a view model under that key,
         * and a second call from F returns that same stored one.
         */
        fun getSplashVM(fragment: Fragment): SplashVM {
            // The argument is evaluated before the store is checked, so SplashVM's constructor
            // runs on every call, including calls that end up returning an older instance. Any
            // work the constructor does therefore repeats per call.
            return ViewModelProviders.of(fragment, ViewModelFactory(SplashVM()))
                .get(SplashVM::class.java)
        }

        /**
         * After a configuration change, the recreated fragment keeps its ViewModelStore, so
         * calling this from the new fragment instance returns the HomeFragVM from before. The
         * store is cleared only when the fragment is finally destroyed.
         */
        fun getHomeFragmentVM(fragment: Fragment): HomeFragVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(HomeFragVM()))
                .get(HomeFragVM::class.java)
        }

        fun getProfileBSVM(fragment: Fragment): ProfileBSVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ProfileBSVM()))
                .get(ProfileBSVM::class.java)
        }

        /**
         * Scoped to the given fragment only. A LoginVM obtained here is the same one the
         * DialogFragment overload returns only when both receive the very same owner.
         */
        fun getLoginVM(fragment: Fragment): LoginVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(LoginVM()))
                .get(LoginVM::class.java)
        }
        fun getSignUpVM(fragment: Fragment): SignUpVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(SignUpVM()))
                .get(SignUpVM::class.java)
        }

      /**
       * The only function keyed to an activity. The LaunchVM lives in the activity's store, so it
       * outlives fragment swaps inside that activity and rotations, and it is cleared when the
       * activity finishes. ViewModelProviders.of throws IllegalStateException if the activity has
       * no application yet.
       */
      fun getLaunchVM(activity:AppCompatActivity): LaunchVM {
            return ViewModelProviders.of(activity, ViewModelFactory(LaunchVM()))
                .get(LaunchVM::class.java)
        }

        fun getTermsVM(fragment: Fragment): TermsVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(TermsVM()))
                .get(TermsVM::class.java)
        }

        /**
         * A DialogFragment owner ties the view model to that dialog. Dismissing destroys the
         * fragment and clears its store, so reopening the dialog with a new DialogFragment
         * instance yields a new ActivityDialogVM.
         */
        fun provideActivityDialogVM(dialogFragment: DialogFragment): ActivityDialogVM {
            return ViewModelProviders.of(dialogFragment, ViewModelFactory(ActivityDialogVM()))
                .get(ActivityDialogVM::class.java)
        }
        /**
         * The provide and get prefixes in this class differ only in name; the body does the same
         * owner-store lookup as every other function.
         */
        fun provideNewsDetailsDialogVM(dialogFragment: DialogFragment): NewsDetailsDialogVM {
            return ViewModelProviders.of(dialogFragment, ViewModelFactory(NewsDetailsDialogVM()))
                .get(NewsDetailsDialogVM::class.java)
        }

        /**
         * Two separate instances of the same fragment class each get their own UpdatesBSVM. The
         * key holds only the class, and each owner has its own store.
         */
        fun getUpdatesBSVM(fragment: Fragment): UpdatesBSVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(UpdatesBSVM()))
                .get(UpdatesBSVM::class.java)

        }
        fun getSupportBSVM(fragment: Fragment): SupportBSVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(SupportBSVM()))
                .get(SupportBSVM::class.java)
        }

        fun getFaqBSVM(fragment: Fragment): FaqBSVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(FaqBSVM()))
                .get(FaqBSVM::class.java)
        }

        fun getAlreadyUserVM(fragment: Fragment): AlreadyUserVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AlreadyUserVM()))
                .get(AlreadyUserVM::class.java)
        }

        fun getSettingsBSVM(fragment: Fragment): SettingsBSVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(SettingsBSVM()))
                .get(SettingsBSVM::class.java)
        }

        /**
         * For a fragment not attached to an activity, ViewModelProviders.of throws
         * IllegalStateException. Call this only once the fragment is attached, for example in
         * onCreate or later.
         */
        fun getPincodeVM(fragment: Fragment): PincodeVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(PincodeVM()))
                .get(PincodeVM::class.java)
        }

        fun getPasswordVM(fragment: Fragment): PasswordVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(PasswordVM()))
                .get(PasswordVM::class.java)
        }
        fun getForgotPasswordVM(fragment: Fragment): ForgotPasswordVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ForgotPasswordVM()))
                .get(ForgotPasswordVM::class.java)
        }

        fun getInviteBSVM(fragment: Fragment): InviteBSVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(InviteBSVM()))
                .get(InviteBSVM::class.java)
        }

        /**
         * Declared for DialogFragment, so a caller typed as plain Fragment cannot pass its owner
         * here. The dialog's own store scopes the EndParkingVM.
         */
        fun getEndParkingVM(fragment: DialogFragment): EndParkingVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(EndParkingVM()))
                .get(EndParkingVM::class.java)
        }
        fun getParkingRecieptVM(fragment: DialogFragment): ParkingRecieptVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ParkingRecieptVM()))
                .get(ParkingRecieptVM::class.java)
        }

        fun getFullScreenImageBSVM(fragment: Fragment): FullScreenImageVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(FullScreenImageVM()))
                .get(FullScreenImageVM::class.java)
        }


        fun getAreaDialogVM(fragment: DialogFragment): AreaDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaDialogVM()))
                .get(AreaDialogVM::class.java)
        }

        fun getAreaGuideImageVM(fragment: Fragment): AreaGuideVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaGuideVM()))
                .get(AreaGuideVM::class.java)
        }

        fun getPaymentDialogVM(fragment: DialogFragment): PaymentsDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(PaymentsDialogVM()))
                .get(PaymentsDialogVM::class.java)
        }

        fun getPaymentWebviewVM(fragment: Fragment): PaymentWebViewVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(PaymentWebViewVM()))
                .get(PaymentWebViewVM::class.java)
        }

        fun getVehiclesDialogVM(fragment: DialogFragment): VehiclesDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(VehiclesDialogVM()))
                .get(VehiclesDialogVM::class.java)
        }

        /**
         * If each step screen passed one common parent fragment here, they would all hit the same
         * store and key and share a single AreaManageVM. If each passes itself, each gets its own.
         */
        fun getAreaManageVM(fragment: Fragment): AreaManageVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaManageVM()))
                .get(AreaManageVM::class.java)
        }
        /**
         * Each step view model is keyed by its own class. So Step1 to Step4 and AreaManageVM can
         * sit side by side in one owner's store without replacing each other.
         */
        fun getAreaManageStep1VM(fragment: Fragment): AreaManageStep1VM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaManageStep1VM()))
                .get(AreaManageStep1VM::class.java)
        }

        fun getAreaManageStep2VM(fragment: Fragment): AreaManageStep2VM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaManageStep2VM()))
                .get(AreaManageStep2VM::class.java)
        }

        fun getAreaManageStep3VM(fragment: Fragment): AreaManageStep3VM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaManageStep3VM()))
                .get(AreaManageStep3VM::class.java)
        }

        fun getAreaManageStep4VM(fragment: Fragment): AreaManageStep4VM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaManageStep4VM()))
                .get(AreaManageStep4VM::class.java)
        }

        /**
         * HistoryFragmentVM, FilteredHistoryFragmentVM and GraphHistoryFragmentVM are looked up
         * independently. Even with the same fragment passed to all three, the lookups return three
         * distinct objects.
         */
        fun getHistroyVM(fragment: Fragment): HistoryFragmentVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(HistoryFragmentVM()))
                .get(HistoryFragmentVM::class.java)
        }
        fun getFilteredHistroyVM(fragment: Fragment): FilteredHistoryFragmentVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(FilteredHistoryFragmentVM()))
                .get(FilteredHistoryFragmentVM::class.java)
        }
        fun getGraphHistroyVM(fragment: Fragment): GraphHistoryFragmentVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(GraphHistoryFragmentVM()))
                .get(GraphHistoryFragmentVM::class.java)
        }

        fun getParkingHistoryRecieptVM(fragment: DialogFragment): ParkingHistoryRecieptVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ParkingHistoryRecieptVM()))
                .get(ParkingHistoryRecieptVM::class.java)
        }

        fun getReservationVM(fragment: Fragment): ReservationFragmentVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ReservationFragmentVM()))
                .get(ReservationFragmentVM::class.java)
        }

        fun getimageFragVM(fragment: Fragment): ImageFragmentVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ImageFragmentVM()))
                .get(ImageFragmentVM::class.java)
        }

        fun getHeadsUpDialogVM(fragment: DialogFragment): HeadsUpDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(HeadsUpDialogVM()))
                .get(HeadsUpDialogVM::class.java)
        }

        fun getHeadsUpSupprtDialogVM(fragment: DialogFragment): HeadsUpSupportDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(HeadsUpSupportDialogVM()))
                .get(HeadsUpSupportDialogVM::class.java)
        }

        /**
         * The apply, detail and use guest card functions each take the caller's own fragment.
         * Their view models share nothing through this class unless the same owner is passed.
         */
        fun getApplyGuestCardVM(fragment: Fragment): ApplyGuestCardVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ApplyGuestCardVM()))
                .get(ApplyGuestCardVM::class.java)
        }
        fun getGuestCardDetailVM(fragment: Fragment): GuestCardDetailVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(GuestCardDetailVM()))
                .get(GuestCardDetailVM::class.java)
        }

        fun getUseGuestCardVM(fragment: Fragment): UseGuestCardVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(UseGuestCardVM()))
                .get(UseGuestCardVM::class.java)
        }

        fun getRouteFragmentVM(fragment: Fragment): RouteFragmentVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(RouteFragmentVM()))
                .get(RouteFragmentVM::class.java)
        }

        fun getSendEmailVM(fragment: Fragment): SendEmailVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(SendEmailVM()))
                .get(SendEmailVM::class.java)
        }

        fun provideAddressDetailVM(dialogFragment: DialogFragment): AddressDetailVM {
            return ViewModelProviders.of(dialogFragment, ViewModelFactory(AddressDetailVM()))
                .get(AddressDetailVM::class.java)
        }
        /**
         * Scoped to the progress dialog itself, so the view model is cleared when that dialog
         * fragment is destroyed, not when the screen that showed it goes away.
         */
        fun getProgressDialogVM(fragment: DialogFragment): ProgressDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(ProgressDialogVM()))
                .get(ProgressDialogVM::class.java)
        }
        fun provideReservationInfoDialogVM(dialogFragment: DialogFragment): ReservationAreaInfoDialogVM {
            return ViewModelProviders.of(dialogFragment, ViewModelFactory(ReservationAreaInfoDialogVM()))
                .get(ReservationAreaInfoDialogVM::class.java)
        }
        fun getAreaNotAvailableDialogVM(fragment: DialogFragment): AreaNotAvailableDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(AreaNotAvailableDialogVM()))
                .get(AreaNotAvailableDialogVM::class.java)
        }




        /**
         * Like the other dialog functions, the first call for a given dialog stores the
         * CustomDialogVM, and later calls for that dialog return it unchanged.
         */
        fun getCustomDialogVM(fragment: DialogFragment): CustomDialogVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(CustomDialogVM()))
                .get(CustomDialogVM::class.java)
        }

        fun getMutliParkingBSVM(fragment: Fragment): MultiParkingVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(MultiParkingVM()))
                .get(MultiParkingVM::class.java)
        }


        /**
         * Although WeeklyScheduleVM comes from the guest card detail package, it is scoped to a
         * dialog here. It therefore never shares an instance with the GuestCardDetailVM obtained
         * for a fragment.
         */
        fun getWeeklyScheduleVM(fragment: DialogFragment):WeeklyScheduleVM {
            return ViewModelProviders.of(fragment, ViewModelFactory(WeeklyScheduleVM()))
                .get(WeeklyScheduleVM::class.java)
        }

        fun getGuideFragVM(fragment: Fragment):GuideVM{
            return ViewModelProviders.of(fragment, ViewModelFactory(GuideVM()))
                .get(GuideVM::class.java)
        }

        /**
         * Overloads the Fragment version of getLoginVM. Kotlin picks the most specific parameter
         * type, so an argument typed as DialogFragment lands here and one typed as Fragment lands
         * on the other. Both read the passed owner's store, so the same dialog gets the same
         * LoginVM either way.
         */
        fun getLoginVM(fragment: DialogFragment):LoginVM{
            return ViewModelProviders.of(fragment, ViewModelFactory(LoginVM()))
                .get(LoginVM::class.java)
        }
    }




}
