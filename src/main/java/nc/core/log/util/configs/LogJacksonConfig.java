/*
 * Registers a Jackson module on the object mapper of the injected HTTP message converter, so
 * LogTypeEnum is written and read as its plain string in JSON request and response bodies.
 */
package nc.core.log.util.configs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import nc.core.log.util.enums.LogTypeEnum;
import nc.core.log.util.enums.LogTypeEnumDeserializer;
import nc.core.log.util.enums.LogTypeEnumSerializer;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

@Configuration
public class LogJacksonConfig implements InitializingBean {

    @Autowired
    private MappingJackson2HttpMessageConverter mappingJackson2HttpMessageConverter;

    @Override
    public void afterPropertiesSet() throws Exception {
        ObjectMapper mapper = mappingJackson2HttpMessageConverter.getObjectMapper();
        SimpleModule simpleModule = new SimpleModule();
        simpleModule.addSerializer(LogTypeEnum.class, new LogTypeEnumSerializer());
        simpleModule.addDeserializer(LogTypeEnum.class, new LogTypeEnumDeserializer());
        mapper.registerModule(simpleModule);
    }
}
