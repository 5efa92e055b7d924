package io.realm;

/**
 * Declares getter and setter pairs for five permit area properties.
 */
public interface PermitAreaDtoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The three guest card values are primitive ints, so none of them can be null.
     */
    public int realmGet$totalGuestCardsCount();
    public void realmSet$totalGuestCardsCount(int value);
    public int realmGet$remainingGuestCardsCount();
    public void realmSet$remainingGuestCardsCount(int value);
    public int realmGet$maxGuestCardDuration();
    public void realmSet$maxGuestCardDuration(int value);
}
