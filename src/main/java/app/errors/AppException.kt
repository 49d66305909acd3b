package app.errors
