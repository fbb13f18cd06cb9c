package unnamed;

/** HTTP request methods. */
public enum HttpMethod
{
    GET, POST, DELETE;
}
