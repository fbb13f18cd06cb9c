/*
 * Enum of logging categories; the constants carry no data or behavior.
 */
package unnamed;

public enum LoggingBehavior {

    REQUESTS,

    INCLUDE_ACCESS_TOKENS,

    INCLUDE_RAW_RESPONSES,

    CACHE,

    APP_EVENTS,

    DEVELOPER_ERRORS,

    GRAPH_API_DEBUG_WARNING,

    GRAPH_API_DEBUG_INFO,
}
