package session

/** The analytics session that the client is made with. */
class SessionIdHandler
