package io.realm;

/**
 * Declares getter and setter pairs for five country properties; isActive and sortOrder use
 * primitive types, so unlike code, name and dialCode they cannot hold null.
 */
public interface CountryDtoRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    public String realmGet$dialCode();
    public void realmSet$dialCode(String value);
}
