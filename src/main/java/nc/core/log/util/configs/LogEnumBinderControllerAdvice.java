/*
 * Lets web controllers bind request text, such as query parameters, to LogTypeEnum by looking the
 * text up among the registered constants.
 */
package nc.core.log.util.configs;

import java.beans.PropertyEditorSupport;

import nc.core.log.util.enums.LogTypeEnum;

import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.InitBinder;

@ControllerAdvice
public class LogEnumBinderControllerAdvice {

    @InitBinder
    public void initBinder(WebDataBinder binder) {
        // A new editor is made for each binder, and text that matches no constant becomes null
        // rather than an error.
        binder.registerCustomEditor(LogTypeEnum.class, new LogTypeEnumBinder());
    }

    class LogTypeEnumBinder extends PropertyEditorSupport {

        @Override
        public void setAsText(final String text) throws IllegalArgumentException {
            setValue(LogTypeEnum.getInstance(text));
        }

    }
}
