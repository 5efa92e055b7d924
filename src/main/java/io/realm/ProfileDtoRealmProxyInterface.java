package io.realm;

import com.telvinor.plot.models.profile.AreaDto;
import com.telvinor.plot.models.profile.PaymentDto;
import com.telvinor.plot.models.profile.PermitAreaDto;
import com.telvinor.plot.models.profile.VehicleDto;

/**
 * Declares getter and setter pairs for a user profile: ten String properties, then four list
 * properties that tie the profile to other model types in the imported profile package.
 */
public interface ProfileDtoRealmProxyInterface {
    /**
     * Each String property has its own getter and setter, and both sides use the same property
     * name after the prefix.
     */
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$invitationCode();
    public void realmSet$invitationCode(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$town();
    public void realmSet$town(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$profilePicUrl();
    public void realmSet$profilePicUrl(String value);
    /**
     * The four list properties use RealmList collections typed to the imported model classes, so
     * one profile can link to many areas, vehicles, permit areas and payments.
     */
    public RealmList<AreaDto> realmGet$myAreas();
    public void realmSet$myAreas(RealmList<AreaDto> value);
    public RealmList<VehicleDto> realmGet$vehicles();
    public void realmSet$vehicles(RealmList<VehicleDto> value);
    public RealmList<PermitAreaDto> realmGet$permitAreas();
    public void realmSet$permitAreas(RealmList<PermitAreaDto> value);
    public RealmList<PaymentDto> realmGet$payments();
    public void realmSet$payments(RealmList<PaymentDto> value);
}
