package io.realm;

/**
 * Declares getter and setter pairs for ten payment properties, mixing String values with a double
 * amount and four boolean flags.
 */
public interface PaymentDtoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    /**
     * amount is a primitive double, so it always holds a number and never null.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$scheme();
    public void realmSet$scheme(String value);
    public String realmGet$last4();
    public void realmSet$last4(String value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    /**
     * The isBuisnessCard spelling is part of both accessor names, so implementations and callers
     * must use it exactly as written.
     */
    public boolean realmGet$isBuisnessCard();
    public void realmSet$isBuisnessCard(boolean value);
    public String realmGet$ownerName();
    public void realmSet$ownerName(String value);
    public boolean realmGet$isPaymentCaptured();
    public void realmSet$isPaymentCaptured(boolean value);
}
