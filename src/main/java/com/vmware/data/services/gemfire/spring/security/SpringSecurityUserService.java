/*
 * Extends Spring Security's UserDetailsService with user registration and typed profile lookup, so
 * a single bean both authenticates users and stores new ones.
 */
package com.vmware.data.services.gemfire.spring.security;

import com.vmware.data.services.gemfire.spring.security.data.UserProfileDetails;

import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public interface SpringSecurityUserService extends UserDetailsService {

	/**
	 * The GemFire implementation stores with Region.create, which rejects a username that is
	 * already present.
	 */
	void registerUser(UserProfileDetails userDetails);

	/**
	 * Throws UsernameNotFoundException when no user is stored under the name.
	 */
	UserProfileDetails findUserProfileDetailsByUserName(String userName)
			throws UsernameNotFoundException;
}
