/*
 * Reads a JSON string token and maps it to the registered LogTypeEnum with that value; text that
 * matches no constant yields null.
 */
package nc.core.log.util.enums;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class LogTypeEnumDeserializer extends JsonDeserializer<LogTypeEnum> {
    @Override
    public LogTypeEnum deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        return LogTypeEnum.getInstance(jp.getText());
    }
}
