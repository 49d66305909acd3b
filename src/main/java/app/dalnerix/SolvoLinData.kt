package app.dalnerix
