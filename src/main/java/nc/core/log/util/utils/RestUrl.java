/*
 * Endpoint paths referenced by the LogService mapping annotations.
 */
package nc.core.log.util.utils;

public class RestUrl {

    /**
     * Log related service.
     */
    public static final String logList = "/logs";
    public static final String logFieldsList = "/logs/fields";
}
