/*
 * Fixes InheritableEnum's value type to String; subclasses still implement getStaticInstance.
 */
package nc.core.util.enums;

public abstract class StringValuedInheritableEnum extends InheritableEnum<String> {

    protected StringValuedInheritableEnum(String value) {
        super(value);
    }
}
