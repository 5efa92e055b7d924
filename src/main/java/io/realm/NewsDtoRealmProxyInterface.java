package io.realm;

/**
 * Declares getter and setter pairs for six news properties, with publishDate kept as a String
 * rather than a date type.
 */
public interface NewsDtoRealmProxyInterface {
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
    public String realmGet$publishDate();
    public void realmSet$publishDate(String value);
    /**
     * type is a boxed Integer, so unlike the primitive isNew it can be null.
     */
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$article();
    public void realmSet$article(String value);
}
