/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.netdiagnosis.model;

/** A host and port the network diagnosis checks. */
public class DomainPort {
    public final String domain;
    public final String name;
    public final int port;
    public final boolean ssl;
    public final boolean ping;
    public final boolean tcp;

    public DomainPort(String domain, String name, int port, boolean ssl, boolean ping, boolean tcp) {
        this.domain = domain; this.name = name; this.port = port; this.ssl = ssl; this.ping = ping; this.tcp = tcp;
    }

    public String getDomain() { return domain; }
}
