/*
 * Starts a standalone GemFire cache, creates a local users region and wraps it in
 * GemFireUserDetailsService. It then registers each name=password command-line argument, reporting
 * a taken name together with the password already stored for it.
 */
package com.vmware.data.services.gemfire.spring.security;

import com.vmware.data.services.gemfire.spring.security.data.UserProfileDetails;

import org.apache.geode.cache.CacheFactory;
import org.apache.geode.cache.EntryExistsException;
import org.apache.geode.cache.Region;
import org.apache.geode.cache.RegionShortcut;

/**
 * {@link Example} Registers each name=password argument through the service
 */
public class Example {

	public static void main(String[] args) {
		// An mcast-port of 0 turns off multicast discovery, so the cache runs alone, and
		// RegionShortcut.LOCAL keeps entries in this process only.
		Region<String, UserProfileDetails> region = new CacheFactory().set("mcast-port", "0").create()
				.<String, UserProfileDetails>createRegionFactory(RegionShortcut.LOCAL).create("users");
		GemFireUserDetailsService service = new GemFireUserDetailsService(region);
		for (String arg : args) {
			// A limit of 2 keeps any later '=' in the password, so "bob=a=b" gives name "bob" and
			// password "a=b".
			String[] user = arg.split("=", 2);
			try {
				service.registerUser(new UserProfileDetails(user[0], user[1]));
				System.out.println("registered " + user[0]);
			} catch (EntryExistsException e) {
				// Reloading shows that a rejected duplicate leaves the first profile's password in
				// place.
				System.out.println("taken " + user[0] + ", password stays " + service.loadUserByUsername(user[0]).getPassword());
			}
		}
	}
}
