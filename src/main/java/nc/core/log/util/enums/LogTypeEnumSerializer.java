/*
 * Writes a LogTypeEnum as a bare JSON string holding its value, the inverse of
 * LogTypeEnumDeserializer; LogJacksonConfig registers both on the mapper.
 */
package nc.core.log.util.enums;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class LogTypeEnumSerializer extends JsonSerializer<LogTypeEnum> {
    @Override
    public void serialize(LogTypeEnum value, JsonGenerator gen, SerializerProvider serializers)
            throws IOException, JsonProcessingException {
        // Writes the same string getInstance looks up, so values round-trip.
        gen.writeString(value.getValue());
    }
}
