/*
 * An extensible string-valued enumeration of log types: each instance built with a value registers
 * itself in a static map, which getInstance and values read.
 */
package nc.core.log.util.enums;

import java.util.HashMap;
import java.util.Map;

import nc.core.util.enums.InheritableEnum;
import nc.core.util.enums.StringValuedInheritableEnum;

public class LogTypeEnum extends StringValuedInheritableEnum {
    /**
     * Declared before the constants because static fields initialise in order and each constant's
     * constructor writes here.
     */
    private static final Map<String, LogTypeEnum> INSTANCES = new HashMap<String, LogTypeEnum>();

    public static final LogTypeEnum LOGIN = new LogTypeEnum("LOGIN");
    public static final LogTypeEnum LOGOUT = new LogTypeEnum("LOGOUT");
    public static final LogTypeEnum DATA_EXCHANGE_WITH_EXTERNAL_SYSTEM = new LogTypeEnum("DATA_EXCHANGE_WITH_EXTERNAL_SYSTEM");

    /**
     * Builds an empty-valued instance that is not registered, so getInstance cannot return it.
     */
    public LogTypeEnum() {
        super("");
    }

    protected LogTypeEnum(String value) {
        super(value);
        INSTANCES.put(value, this);
    }

    @Override
    protected InheritableEnum<String> getStaticInstance(String value) {
        return getInstance(value);
    }


    public static LogTypeEnum[] values() {
        return INSTANCES.values().toArray(new LogTypeEnum[0]);
    }

    public static LogTypeEnum getInstance(String value) {
        return INSTANCES.get(value);
    }
}
