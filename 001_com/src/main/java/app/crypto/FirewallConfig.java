package app.crypto;

/** Value holder for a firewall setting, carried by the ixmeto wrapper. */
public class FirewallConfig extends ParamBase {
}
