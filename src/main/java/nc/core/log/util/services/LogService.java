/*
 * Declares the log service HTTP contract: list posts a LogFilter as a JSON body, and listLogFields
 * fetches the field names with a GET.
 */
package nc.core.log.util.services;

import java.io.IOException;
import java.util.List;

import nc.core.log.util.domain.log.LogFilter;
import nc.core.log.util.domain.log.LogList;
import nc.core.log.util.utils.RestUrl;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface LogService {

    /**
     * Paths come from RestUrl constants, so the client and its mapping share one definition.
     */
    @RequestMapping(value = RestUrl.logList, method = RequestMethod.POST)
    LogList list(@RequestBody LogFilter logFilter);

    @RequestMapping(value = RestUrl.logFieldsList, method = RequestMethod.GET)
    List<String> listLogFields() throws IOException;
}
