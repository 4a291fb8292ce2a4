package com.zenvatra.kim.client.query;

public class KIMQueryFtsException extends KIMQueryException
{
    /**
       Serial version UID
    */
    private static final long serialVersionUID = 177L;

    public KIMQueryFtsException() {
	super();
    }

    /**
       Creates a new FTS exception encapsulating another
       exception. error should not be <code>NULL</code>
       @param error the real exception which caused the FTS
       exception
    */
    public KIMQueryFtsException(Throwable error) {
	// A null error gives the message "Unknown exception". A KIMRuntimeException in the chain is
	// rethrown instead.
	super(error);
    }

    /**
       Creates a new FTS exception with the given message.
       @param message Error message associated with the exception            
    */
    public KIMQueryFtsException(String message) {
	super(message);
    }

    public KIMQueryFtsException(String message, Throwable t) {
	super(message, t);
    }

}
