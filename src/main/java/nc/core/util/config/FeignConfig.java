package nc.core.util.config;

/**
 * Configuration named by the Feign clients. It declares no beans and is deliberately not a
 * {@code @Configuration}, which component scans would pick up as every client's configuration, so
 * the clients keep Spring Cloud OpenFeign's defaults: JSON through the application's
 * HttpMessageConverters, whose MappingJackson2HttpMessageConverter LogJacksonConfig extends.
 */
public class FeignConfig {

}
