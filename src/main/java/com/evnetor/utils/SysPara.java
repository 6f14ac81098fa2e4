/*
 * Holds only compile-time string constants: the pieces of a server address, the file names of its
 * PHP endpoints, and key names whose values mostly repeat the constant's own name; the class has
 * no methods or state.
 */
package com.evnetor.utils;

public class SysPara {
    /**
     * Host, scheme and folder are kept as separate segments, and nothing in this class joins them
     * into a URL, so any change to one segment must be checked against wherever they are combined.
     */
    public static final String HOSTING = "cms.example";
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    public static final String FOLDER_STAGING = "staging";
    public static final String FOLDER_I3D_CMS_V12 = "i3D_CMS_v12";
    public static final String FOLDER_API = "api";
    /**
     * From here on, most key constants hold exactly their own name as text, so renaming a constant
     * and its value together keeps them in step.
     */
    public static final String MODULE_AUTHENTICATION = "MODULE_AUTHENTICATION";
    public static final String MODULE_ID = "MODULE_ID";
    public static final String MODULE_CHANNEL_ID = "MODULE_CHANNEL_ID";
    public static final String MODULE_CHANNEL_CODE = "MODULE_CHANNEL_CODE";
    public static final String MODULE_NAME = "MODULE_NAME";
    public static final String MODULE_CODE = "MODULE_CODE";
    public static final String PAGE_ID = "PAGE_ID";
    public static final String MODULE_ORDER_ID = "MODULE_ORDER_ID";
    public static final String MODULE_CURRENT_PROCESS_NO = "MODULE_CURRENT_PROCESS_NO";
    public static final String MODULE_TOTAL_PROCESS = "MODULE_TOTAL_PROCESS";
    public static final String MODULE_REPEAT = "MODULE_REPEAT";
    /**
     * Flags are the strings "0" and "1", not booleans, so they must be compared with equals on the
     * string value.
     */
    public static final String NEXT_PROCESS_FALSE = "0";
    public static final String NEXT_PROCESS_TRUE = "1";
    public static final String ACTIVATE = "ACTIVATE";
    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String KEYCODE = "KEYCODE";
    public static final String STAFF_ID = "STAFF_ID";
    public static final String STAFF_USERNAME = "STAFF_USERNAME";
    public static final String STAFF_PASSWORD = "STAFF_PASSWORD";
    public static final String ORDER_DOMAIN = "ORDER_DOMAIN";
    public static final String ORDER_KEYCODE = "ORDER_KEYCODE";
    public static final String ORDER_INTEGRATION_CODE = "ORDER_INTEGRATION_CODE";
    public static final String ORDER_CLIENT_CODE = "ORDER_CLIENT_CODE";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String ORDER_SUB_TOTAL = "ORDER_SUB_TOTAL";
    public static final String ORDER_TOTAL_TAX = "ORDER_TOTAL_TAX";
    public static final String ORDER_ROUND = "ORDER_ROUND";
    public static final String ORDER_GRAND_TOTAL = "ORDER_GRAND_TOTAL";
    public static final String ORDER_CURRENCY = "ORDER_CURRENCY";
    public static final String CURRENT_SERVING_ORDER_ID = "CURRENT_SERVING_ORDER_ID";
    public static final String RESULT_SCANNER_QR_BARCODE = "RESULT_SCANNER_QR_BARCODE";
    /**
     * These values are endpoint file names that are appended to a folder path, not key names.
     */
    public static final String API_I3SOS_AUTHENTICATION = "i3sos_authentication.php";
    public static final String API_I3SOS_ORDERID = "i3sos_orderid.php";
    public static final String API_I3SOS_ORDER_TEMP = "i3sos_order_temp.php";
    /**
     * Unlike the upper-case key names, these two values are lower-case words, so they must match
     * the text expected by whatever reads them exactly.
     */
    public static final String ORDER_TEMP_COMPLETED = "list_completed";
    public static final String ORDER_TEMP_UNCOMPLETED = "list_uncompleted";
    public static final String ORDER_TEMP_ORDER_JSON = "ORDER_TEMP_ORDER_JSON";
    public static final String API_I3SOS_DATA = "i3sos.php";
    public static final String OPTIONAL = "OPTIONAL";
    public static final String QUEUE_DATA = "QUEUE_DATA";
    public static final String QUEUE_ID = "QUEUE_ID";
    public static final String ALL_ACTION = "ALL_ACTION";
    /**
     * IN_PROGRESS holds "1", the same text as NEXT_PROCESS_TRUE, so a stored value alone cannot
     * show which of the two constants produced it.
     */
    public static final String IN_PROGRESS = "1";
    /**
     * Action names are lower-case words, unlike the upper-case keys around them.
     */
    public static final String INSERT = "insert";
    public static final String UPDATE = "update";
    public static final String POS_TOTAL_CASH = "POS_TOTAL_CASH";
    public static final String POS_NET_BALANCE = "POS_NET_BALANCE";
    public static final String PROCEED_TO_DISPENSES = "PROCEED_TO_DISPENSES";
    public static final String ARRAY_COMMAND = "ARRAY_COMMAND";
}
