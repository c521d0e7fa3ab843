/*
 * Holds one enabled flag; the setter returns this so calls can be chained.
 */
package cc.ralnenex.antbus.ant.config;

public class ChannelConfig{
    public boolean enabled;
    public ChannelConfig setEnabled(boolean enabled){
        this.enabled=enabled;
        return this;
    }
}
