// Stand-in for the ads SDK's holder of a GMS client (not served here); just the members TaskRouter uses.
package service;

public class ClientHolder {
    public Object client;
}
