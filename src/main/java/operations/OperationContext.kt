package operations

import app.profile.session.ProfileRepository

/** What the profile's load reads: the session's repository (the token store). */
class OperationContext(val repository: ProfileRepository)
