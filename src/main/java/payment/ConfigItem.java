/*
 * A mutable pair of a name and an untyped value. Readers must cast the value themselves.
 */
package payment;

/**
 * One named configuration value.
 */
public class ConfigItem {
    public String name;
    public Object value;
}
