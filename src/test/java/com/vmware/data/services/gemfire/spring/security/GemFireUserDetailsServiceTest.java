/*
 * Runs the service against a local in-memory region. It checks that a repeated username is refused
 * with EntryExistsException, that both lookup methods return the first registered instance, and
 * that both throw UsernameNotFoundException for a name never registered.
 */
package com.vmware.data.services.gemfire.spring.security;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.vmware.data.services.gemfire.spring.security.data.UserProfileDetails;

import org.apache.geode.cache.CacheFactory;
import org.apache.geode.cache.EntryExistsException;
import org.apache.geode.cache.Region;
import org.apache.geode.cache.RegionShortcut;
import org.junit.Test;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class GemFireUserDetailsServiceTest {

	@Test
	public void registersLoadsAndFindsProfiles() {
		Region<String, UserProfileDetails> region = new CacheFactory().set("mcast-port", "0").create()
				.<String, UserProfileDetails>createRegionFactory(RegionShortcut.LOCAL).create("users");
		GemFireUserDetailsService service = new GemFireUserDetailsService(region);
		UserProfileDetails alice = new UserProfileDetails("alice", "pw1");
		service.registerUser(alice);
		// Only the password differs here, so the test shows that registration refuses a name
		// already present even when the profile is different.
		assertThrows(EntryExistsException.class, () -> service.registerUser(new UserProfileDetails("alice", "pw2")));
		// assertSame checks identity, so the service returns the registered object itself, and the
		// refused "pw2" profile did not replace it.
		assertSame(alice, service.loadUserByUsername("alice"));
		assertSame(alice, service.findUserProfileDetailsByUserName("alice"));
		assertThrows(UsernameNotFoundException.class, () -> service.loadUserByUsername("bob"));
		assertThrows(UsernameNotFoundException.class, () -> service.findUserProfileDetailsByUserName("bob"));
	}
}
