/*
 * Translates validation message codes into the numeric system error types defined here. Each code
 * listed in the switch maps to one constant, several codes share a type, and an unknown code gives
 * 0.
 */
package ua.alvabex.utils;

public final class ErrorUtils {
    public static final int SYSTEM_NO_XML_STRING = 2;   // Не обнаружено XML-cтроки.
    public static final int SYSTEM_BAD_XML = 3;         // XML-строка поврежден.
    public static final int SYSTEM_ERR_NO_SESSION = 15; //Указаний идентификатор сеанса не существует.
    public static final int SYSTEM_SESS_EXPIRED = 16;   // Сеанс не активен (истекло время).
    public static final int SYSTEM_ERR_NO_REGTYPE = 22; // Тип регистрации обязателен.
    public static final int SYSTEM_ERR_NO_REGREASON = 23; // Причина регистрации заполнена

    private ErrorUtils() {
    }

    public static int getSystemErrTypeByCode(String errorMessageCode) {
        // The switch is on a String, so a null code throws NullPointerException rather than
        // reaching default.
        return switch (errorMessageCode) {
            case "validation.session.not.found" -> SYSTEM_ERR_NO_SESSION;
            case "validation.session.not.valid" ,
                        "validation.session.is.expired",
                        "validation.session.incorrect.state" -> SYSTEM_SESS_EXPIRED;
            case "validation.request.not.found" -> SYSTEM_ERR_NO_REGTYPE;
            case "validation.error.empty.xml" -> SYSTEM_NO_XML_STRING;
            case "validation.xml.error" ,
                        "validation.xml.one_way" ,
                        "validation.error.xsd" -> SYSTEM_BAD_XML;
            default -> 0;
        };
    }
}
