// Stand-in for the host framework's plug-in configuration; the plug-in reads none of it.
package com.ct108.plugin;

public class ConfigInfo {
}
