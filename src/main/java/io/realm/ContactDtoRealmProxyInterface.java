/*
 * Declares getter and setter pairs for six String properties of a contact record, each named with
 * the realmGet$ or realmSet$ prefix before the property name.
 */
package io.realm;

public interface ContactDtoRealmProxyInterface {
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
