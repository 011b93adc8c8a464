package com.vmware.data.services.gemfire.spring.security;

import com.vmware.data.services.gemfire.spring.security.data.UserProfileDetails;

import org.apache.geode.cache.Region;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * {@link GemFireUserDetailsService} The GemFire UserDetailsService, performs
 * the following operations 1. Registers the user to GemFire 2. Loads credentials
 * to be used for auth
 */

public class GemFireUserDetailsService implements SpringSecurityUserService {

	private Region<String, UserProfileDetails> userRegion;

	/***
	 * Constructor to initialize UserRegion
	 * 
	 * @param region
	 */
	public GemFireUserDetailsService(Region<String, UserProfileDetails> region) {
		this.userRegion = region;
	}


	@Override
	public UserDetails loadUserByUsername(String username)
			throws UsernameNotFoundException {

		UserDetails user = userRegion.get(username);
		if (user == null) {
			throw new UsernameNotFoundException(username);
		}
		return user;
	}



	@Override
	public void registerUser(UserProfileDetails userDetails) {
		// create, unlike put, fails with EntryExistsException when the username key already
		// exists, so a duplicate registration never overwrites a profile.
		userRegion.create(userDetails.getUsername(), userDetails);
	}



	@Override
	public UserProfileDetails findUserProfileDetailsByUserName(String userName)
			throws UsernameNotFoundException {
		// Region values are UserProfileDetails, so the cast holds.
		return (UserProfileDetails) loadUserByUsername(userName);
	}
}
