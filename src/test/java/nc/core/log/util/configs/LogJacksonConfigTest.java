/*
 * Checks that LogJacksonConfig, loaded with Spring Boot's Jackson and HTTP message converter
 * auto-configurations, leaves the converter's ObjectMapper writing LogTypeEnum as its bare name
 * and reading names back to the same instances, with unknown text giving null.
 */
package nc.core.log.util.configs;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

import nc.core.log.util.enums.LogTypeEnum;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

class LogJacksonConfigTest {

    /**
     * ApplicationContextRunner builds a small context for each run, so only these configurations
     * take part and no web server starts.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(JacksonAutoConfiguration.class,
                    HttpMessageConvertersAutoConfiguration.class))
            .withUserConfiguration(LogJacksonConfig.class);

    @Test
    void convertersMapperCarriesLogTypeEnumAsPlainString() {
        runner.run(context -> {
            // The mapper is read off the converter bean, the one that HTTP JSON goes through.
            ObjectMapper mapper = context.getBean(MappingJackson2HttpMessageConverter.class).getObjectMapper();
            assertThat(mapper.writeValueAsString(LogTypeEnum.LOGIN)).isEqualTo("\"LOGIN\"");
            assertThat(mapper.readValue("\"LOGOUT\"", LogTypeEnum.class)).isSameAs(LogTypeEnum.LOGOUT);
            assertThat(mapper.readValue("\"NOPE\"", LogTypeEnum.class)).isNull();
        });
    }
}
